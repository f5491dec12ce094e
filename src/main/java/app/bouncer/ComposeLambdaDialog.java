/*
 * One Function2 serves three composable calls, chosen by the constructor used: kind 0 forwards to
 * UiUtils.TabletLayout, kind 1 to l_2.d and kind 2 to e_2.c. The Object fields title and content
 * hold different types per kind: Callbacks, a String and PaddingValues, or a Callback and
 * WindowInsetsSides. invoke casts them back to match. Because kind is final and set by each
 * constructor, a field is read only by the branch of the constructor that filled it.
 */
package app.bouncer;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.editor.compose.WindowInsetsSides;

import app.ui.main.UiUtils;

import com.yandex.passport.common.util.e_2;
import com.yandex.passport.common.util.l_2;

import app.function.Callback;
import app.function.Function2;

public final class ComposeLambdaDialog implements Function2 {
    /**
     * Only 0, 1 or 2 are ever assigned; 2 reaches the default branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Callback onConfirm;
    public final Object title;
    public final Object content;
    public final int changed;

    public ComposeLambdaDialog(int changed, Callback onConfirm, Callback title, Callback content, boolean enabled) {
        kind = 0;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    public ComposeLambdaDialog(String title, boolean enabled, PaddingValues toggleDefaults, Callback onConfirm, int flags, int changed) {
        kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.content = toggleDefaults;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    public ComposeLambdaDialog(Callback onConfirm, Callback title, WindowInsetsSides windowInsetsSides, boolean enabled, int changed, int flags) {
        kind = 2;
        this.onConfirm = onConfirm;
        this.title = title;
        this.content = windowInsetsSides;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                // The Integer cast that follows throws NullPointerException for null and
                // ClassCastException for other types; the value itself is not read further.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // OR-ing 1 sets the lowest bit before w_2.E, so a changed value of 6 becomes 7 and
                // 7 stays 7.
                int flags = w_2.E(this.changed | 1);
                Callback titleCallback = (Callback) this.title;
                Callback contentCallback = (Callback) this.content;
                boolean isEnabled = this.enabled;
                UiUtils.TabletLayout(flags, this.onConfirm, titleCallback, contentCallback, composer, isEnabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Unlike kind 0, this branch gives w_2.E the fixed value 1 and passes changed to
                // l_2.d as a separate argument.
                int flags = w_2.E(1);
                Callback callback = this.onConfirm;
                int changedValue = this.changed;
                l_2.d((String) this.title, this.enabled, (PaddingValues) this.content, callback, composer, flags, changedValue);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Kind 2 also uses a fixed constant, 385, and passes changed to e_2.c separately.
                int flags = w_2.E(385);
                WindowInsetsSides insets = (WindowInsetsSides) this.content;
                boolean isEnabled = this.enabled;
                int changedValue = this.changed;
                e_2.c(this.onConfirm, (Callback) this.title, insets, isEnabled, changedValue, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
