/*
 * Composable content lambda that draws one of fourteen themed panels, picked by the index given at
 * construction. Every branch runs the same steps. It treats the first argument as the Composer and
 * the second as the changed-bits Number, and skips to the group end when recomposition may be
 * skipped. Otherwise it calls CollectionUtils.ThemedPanel with a branch-specific first resource
 * id, a shared second id, the stored ScrollState and the content callback.
 */
package app.spellcheck;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;
import app.function.Callback;
import app.function.Function2;

import kotlin.Unit;

import panel.CollectionUtils;

public final class DialogContentLambda implements Function2 {
    /**
     * Passed unchanged to ThemedPanel as the panel's body in every branch.
     */
    public final Callback content;
    /**
     * Fixed for the object's lifetime; values 0 through 12 pick their own case, and every other
     * value, negative ones included, falls to default.
     */
    public final int index;
    /**
     * Handed to ThemedPanel in every branch alongside the content callback.
     */
    public final ScrollState themeState;

    /**
     * Parameter order is scroll state, callback, index, which differs from the field order.
     */
    public DialogContentLambda(ScrollState scrollState, Callback callback, int i) {
        this.index = i;
        this.themeState = scrollState;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same skip test before drawing, so a change to that test has to be
        // made in all fourteen branches.
        switch (this.index) {
            case 0:
                // The arguments must be a Composer and a Number; anything else throws
                // ClassCastException at these casts.
                Composer composer = (Composer) obj;
                // When those bits equal 2 and composer.getSkipping() returns true, N() is called and the
                // panel is not drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: a changed value of 6 gives 6 & 3 = 2, so the panel is skipped if
                    // the composer is skipping; a value of 7 gives 3, and the panel is always
                    // drawn.
                    CollectionUtils.ThemedPanel(2132019904, 2132017449, this.themeState, null, this.content, composer, 0, 8);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Cases 0 to 12 differ only in this first id; the second id 2132017449 and the
                    // trailing 0 and 8 stay the same.
                    CollectionUtils.ThemedPanel(2132017459, 2132017449, this.themeState, null, this.content, composer2, 0, 8);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017500, 2132017449, this.themeState, null, this.content, composer3, 0, 8);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cases 3 and 4 pass the same ids, so indices 3 and 4 draw identical panels.
                    CollectionUtils.ThemedPanel(2132017565, 2132017449, this.themeState, null, this.content, composer4, 0, 8);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017565, 2132017449, this.themeState, null, this.content, composer5, 0, 8);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Cases 5 through 12 continue the pattern, each with its own first id.
                    CollectionUtils.ThemedPanel(2132017524, 2132017449, this.themeState, null, this.content, composer6, 0, 8);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017513, 2132017449, this.themeState, null, this.content, composer7, 0, 8);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017523, 2132017449, this.themeState, null, this.content, composer8, 0, 8);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017535, 2132017449, this.themeState, null, this.content, composer9, 0, 8);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017538, 2132017449, this.themeState, null, this.content, composer10, 0, 8);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017613, 2132017449, this.themeState, null, this.content, composer11, 0, 8);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017555, 2132017449, this.themeState, null, this.content, composer12, 0, 8);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    CollectionUtils.ThemedPanel(2132017594, 2132017449, this.themeState, null, this.content, composer13, 0, 8);
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 13 and for any value outside 0 to 12.
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Only this branch uses 2132017779 as its second id, so it is the one panel
                    // that does not share that resource with the others.
                    CollectionUtils.ThemedPanel(2132017798, 2132017779, this.themeState, null, this.content, composer14, 0, 8);
                }
                // Every path returns Unit, whether the panel was drawn or skipped.
                return Unit.INSTANCE;
        }
    }
}
