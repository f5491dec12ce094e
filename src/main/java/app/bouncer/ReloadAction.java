/*
 * A no-argument action whose behaviour is chosen by kind, which is fixed by the constructor that
 * ran. Built with a TranslateViewModel (kind 0), it counts its calls and, from the tenth call on,
 * launches a settings save and a StateContinuation. Built with a Function1 (kind 1), it passes the
 * stored count to that function.
 */
package app.bouncer;


import androidx.lifecycle.ViewModelKt;

import app.prefs.SettingsSaveBlock;
import app.prefs.SettingsState;

import coroutines2.CoroutineLauncher;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    /**
     * For kind 0 this starts at 0 and goes up by one on each invoke; for kind 1 it keeps the value
     * given to the constructor.
     */
    public int count;
    public final int kind;
    public final Object target;

    public ReloadAction(kotlin.jvm.functions.Function1 callback, int count) {
        this.kind = 1;
        this.target = callback;
        this.count = count;
    }

    public ReloadAction(TranslateViewModel translateViewModel) {
        this.kind = 0;
        this.target = translateViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int tapCount = this.count + 1;
                this.count = tapCount;
                // The tenth call makes tapCount 10. count is not reset here, so the eleventh and
                // every later call also pass this test and launch both coroutines again.
                if (tapCount >= 10) {
                    TranslateViewModel translateViewModel = (TranslateViewModel) this.target;
                    SettingsState settingsState = (SettingsState) translateViewModel.stateHolder.first;
                    SettingsSaveBlock saveBlock = new SettingsSaveBlock(settingsState, true, null);
                    // The save runs in the settings state's own scope and context, while
                    // StateContinuation runs in the view model's scope.
                    CoroutineLauncher.launch(settingsState.scopeOrResultFlow, (kotlin.coroutines.CoroutineContext) settingsState.dispatcherOrAuthHandler, saveBlock, 2);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(translateViewModel), null, new StateContinuation(translateViewModel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 takes this branch. Only the Function1 constructor sets a kind
            // other than 0, and it sets 1.
            default:
                Integer valueOf = Integer.valueOf(this.count);
                ((kotlin.jvm.functions.Function1) this.target).invoke(valueOf);
                return kotlin.Unit.INSTANCE;
        }
    }
}
