package aipanel;

import ai.assistant.presenter.BaseTabPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI assistant panel's presenter: its tabs (each tab's presenter, added as the panel builds
 * them) and which one is open. The controller marks a refresh as pending while the text changes
 * under the panel (pendingRefresh) and performs it once (refresh): the open tab sends the current
 * text again.
 */
public final class AiPanelPresenter implements AiPanel {
    public final List<BaseTabPresenter> tabs = new ArrayList<>();
    /** The open tab's index in tabs; -1 while none is open. */
    public int activeTab = -1;
    /** Set while a refresh waits for the controller to perform it. */
    public boolean pendingRefresh;

    /** The open tab sends the current text again (force: even while that tab is not active). */
    public void refresh(boolean force) {
        if (activeTab < 0 || activeTab >= tabs.size()) {
            return;
        }
        BaseTabPresenter tab = tabs.get(activeTab);
        if (force || tab.active) {
            tab.sendCurrentText();
        }
    }
}
