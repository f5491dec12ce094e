/*
 * Keeps the arguments of a composable call and replays them when invoked: kind 0 calls
 * UiUtils.AboutFooterLinks, and every other kind calls a_2.g. Both receive the same title, content
 * and modifier.
 */
package app.bouncer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.ui.main.UiUtils;

import com.yandex.passport.internal.ui.a_2;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaPanel implements Function2 {
    public final int kind;
    public final Callback title;
    public final Callback content;
    public final Modifier modifier;
    public final int changed;

    public ComposeLambdaPanel(Callback title, Callback content, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The Integer cast on the second argument only checks its type; the flags passed on come
        // from the stored changed value.
        int kindValue = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (kindValue) {
            case 0: {
                // OR-ing 1 sets the lowest bit, so a stored 4 is handed to w_2.E as 5.
                int flags = w_2.E(this.changed | 1);
                Callback contentCallback = this.content;
                Modifier modifier = this.modifier;
                UiUtils.AboutFooterLinks(this.title, contentCallback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negatives, lands here.
            default: {
                int flags = w_2.E(this.changed | 1);
                Callback contentCallback = this.content;
                Modifier modifier = this.modifier;
                a_2.g(this.title, contentCallback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
