/*
 * Handles clicks on the one-handed mode buttons. The action is fixed by mode when the listener is
 * built: 0 flips the keyboard side, 1 only checks that a presenter is set, and any other value
 * refreshes the config store.
 */
package app.keyboard.onehand;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.prefs.KeyboardConfigRepository;
import app.prefs.SideChangeTask;

import android.view.View;

import coroutines2.CoroutineLauncher;


import app.keyboard4.LazyValue;
import ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl;

public final class SideButtonClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its presenter must be a OneHandModePresenter for mode 0 and the default mode, since both
     * cast it.
     */
    public final OneHandModeViewImpl view;

    public SideButtonClickListener(OneHandModeViewImpl oneHandModeViewImpl, int i) {
        this.mode = i;
        this.view = oneHandModeViewImpl;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OneHandModeComponent oneHandModeComponent = this.view.presenter;
                KeyboardConfigRepository keyboardConfigRepository = ((OneHandModePresenter) oneHandModeComponent).sideController.settings;
                int intValue = ((Number) ((LazyValue) keyboardConfigRepository.secondaryFlow.getValue()).get()).intValue();
                // Side 0 maps to 1 and side 1 maps to 0. Any other stored value throws
                // IllegalStateException before anything is written.
                int i = 1;
                if (intValue != 0) {
                    if (intValue != 1) {
                        throw new IllegalStateException("Unknown OneHandModeSide state");
                    }
                    i = 0;
                }
                SideChangeTask j2 = new SideChangeTask(keyboardConfigRepository, i, null);
                // The new side is written by a SideChangeTask launched on the config's own scope
                // and dispatcher, not inside onClick itself.
                CoroutineLauncher.launch(keyboardConfigRepository.scope, keyboardConfigRepository.dispatcher, j2, 2);
                return;
            case 1:
                OneHandModeComponent oneHandModeComponent2 = this.view.presenter;
                // getClass throws only if no presenter is set; this mode has no other effect.
                oneHandModeComponent2.getClass();
                return;
            default:
                OneHandModeComponent oneHandModeComponent3 = this.view.presenter;
                ((OneHandModePresenter) oneHandModeComponent3).sideController.settings.refresh(false);
                return;
        }
    }
}
