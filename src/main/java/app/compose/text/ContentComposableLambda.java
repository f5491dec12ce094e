/*
 * Replays one of three composable calls that each take a Function0, a Modifier and ints, choosing
 * the target by kind when invoked with a Composer. Cases 1 and 2 pass w_2.E(changedFlags | 1) as
 * their flag value. Case 0 instead passes changedFlags unchanged as the first argument of
 * UiUtils.ActionButton and w_2.E(1) as the second.
 */
package app.compose.text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.settings.compat.SettingsUtils;
import app.ui.main.UiUtils;

import androidx.compose.ui.Modifier;

public final class ContentComposableLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ kotlin.jvm.functions.Function0 content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changedFlags;

    /**
     * Stores the given kind, so any of the three branches of invoke can be selected through this
     * constructor.
     */
    public /* synthetic */ ContentComposableLambda(kotlin.jvm.functions.Function0 callback, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.content = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the Modifier first; instances built through this constructor always take the case 0
     * branch of invoke.
     */
    public /* synthetic */ ContentComposableLambda(Modifier composeModifier, kotlin.jvm.functions.Function0 content, int changedFlags, int kind) {
        this.kind = 0;
        this.modifier = composeModifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Here the flag value comes from the constant 1 alone, so changedFlags reaches
                // ActionButton only through its own parameter.
                int flags = w_2.E(1);
                UiUtils.ActionButton(this.changedFlags, flags, this.content, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                UiUtils.ListItemRow(flags, this.content, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                SettingsUtils.SettingsFooter(flags, this.content, composer, this.modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
