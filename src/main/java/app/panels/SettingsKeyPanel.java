package app.panels;

import app.keyboard2.InputViewController;

/**
 * What the settings key opens (key_settings, -6: the comma's long press, its first more key, marked to be sent
 * without a more-keys panel): PanelHost's side panel, attached when the input view is made. It opens the keyboard's
 * settings screen as opened from the keyboard's more-keys menu (app.voice.AssistantActions.openMoreKeysMenu: the
 * settings with the source more_keys_menu); there is nothing of it on the keyboard to hide.
 */
public final class SettingsKeyPanel implements panel.PanelHost.Panel {
    private final InputViewController controller;

    public SettingsKeyPanel(InputViewController controller) {
        this.controller = controller;
    }

    @Override
    public void show() {
        ((app.voice.AssistantActions) paint.PaintUtils.getComponent(controller.keyboardService).gpsStore.getValue()).openMoreKeysMenu();
    }

    @Override
    public void hide() {
    }
}
