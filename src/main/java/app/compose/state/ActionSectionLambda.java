/*
 * Composes one lazy-list item by building a click handler and passing it, with the action, an
 * insets side, the enabled flag and a string resource id, to e_2.c. The click handler is a
 * CallbackRunnerLambda kept in the composer's remembered slot, and it is replaced only when the
 * callback instance changes. invoke first tests the Compose change flags and either composes the
 * item or skips to the group end. The slot field picks one of two variants, which differ only in
 * group key, runner slot, insets side and resource id.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;

import app.editor.compose.WindowInsetsSides;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import launcher.FullscreenElement;

public final class ActionSectionLambda implements Function3 {

    public final FullscreenElement callback;
    public final Function0 action;
    public final boolean enabled;
    /**
     * Chooses the branch in invoke: 0 takes the first branch with WindowInsetsSides.NONE, and
     * every other value takes the default branch with WindowInsetsSides.BOTTOM.
     */
    public final int slot;

    public ActionSectionLambda(FullscreenElement callback, Function0 action, boolean enabled, int slot) {
        super();
        this.slot = slot;
        this.callback = callback;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        LazyItemScope scope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;

        switch (slot) {
            case 0: {
                // arg3 carries the change flags, masked here with 0x11 (17), and the item is
                // skipped only when the result is exactly 16 and the composer is skipping.
                // Example: flags 16 give 16 & 17 = 16, so a skipping composer jumps to the group
                // end; flags 17 give 17, so the body always runs.
                if ((((Number) arg3).intValue() & 0x11) != 16 || !composer.getSkipping()) {
                    // The group is closed before e_2.c runs, so only the remembered runner lives
                    // inside this keyed group.
                    composer.startReplaceableGroup(537788329);
                    // The runner is rebuilt when i(callback) reports true or H() returns the Composer.Empty
                    // marker. Its slot matches this branch, though CallbackRunnerLambda treats
                    // both slots alike.
                    boolean changed = composer.changedInstance(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CallbackRunnerLambda(callback, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    com.yandex.passport.common.util.e_2.c(onClick, action, WindowInsetsSides.NONE, enabled, 2132017781, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This is the same skip test as the first branch, and the steps below match it
                // apart from the group key, runner slot, insets side and resource id.
                if ((((Number) arg3).intValue() & 0x11) != 16 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(537837897);
                    boolean changed = composer.changedInstance(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CallbackRunnerLambda(callback, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    com.yandex.passport.common.util.e_2.c(onClick, action, WindowInsetsSides.BOTTOM, enabled, 2132017685, composer, 384);
                } else {
                    // When skipping, the content from the previous composition and the stored
                    // runner stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
