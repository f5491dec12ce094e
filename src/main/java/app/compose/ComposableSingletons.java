/*
 * Each call receives a lazy item scope, a Composer and an int of change flags. The call either
 * emits its case's content through the composer or asks it to skip the group, and always returns
 * Unit. There is no state besides the fixed index, so the shared instances can be reused from any
 * composition.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import app.editor.compose.WindowInsetsSides;
import androidx.compose.foundation.lazy.LazyItemScope;
import paint.PaintUtils;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import app.function.ThreeArgFunction;

/**
 * Thirty prebuilt instances share one invoke, and index picks the content. Case 0 draws
 * PaintUtils.render, case 4 and the default draw icon buttons, and every other case draws a
 * divider.
 */
public final class ComposableSingletons implements kotlin.jvm.functions.Function3 {

    /**
     * Created once at class load. Indexes 0 to 28 each match their own case, and instance29 lands
     * in the default branch.
     */
    public static final ComposableSingletons instance0 = new ComposableSingletons(0);
    public static final ComposableSingletons instance1 = new ComposableSingletons(1);
    public static final ComposableSingletons instance2 = new ComposableSingletons(2);
    public static final ComposableSingletons instance3 = new ComposableSingletons(3);
    public static final ComposableSingletons instance4 = new ComposableSingletons(4);
    public static final ComposableSingletons instance5 = new ComposableSingletons(5);
    public static final ComposableSingletons instance6 = new ComposableSingletons(6);
    public static final ComposableSingletons instance7 = new ComposableSingletons(7);
    public static final ComposableSingletons instance8 = new ComposableSingletons(8);
    public static final ComposableSingletons instance9 = new ComposableSingletons(9);
    public static final ComposableSingletons instance10 = new ComposableSingletons(10);
    public static final ComposableSingletons instance11 = new ComposableSingletons(11);
    public static final ComposableSingletons instance12 = new ComposableSingletons(12);
    public static final ComposableSingletons instance13 = new ComposableSingletons(13);
    public static final ComposableSingletons instance14 = new ComposableSingletons(14);
    public static final ComposableSingletons instance15 = new ComposableSingletons(15);
    public static final ComposableSingletons instance16 = new ComposableSingletons(16);
    public static final ComposableSingletons instance17 = new ComposableSingletons(17);
    public static final ComposableSingletons instance18 = new ComposableSingletons(18);
    public static final ComposableSingletons instance19 = new ComposableSingletons(19);
    public static final ComposableSingletons instance20 = new ComposableSingletons(20);
    public static final ComposableSingletons instance21 = new ComposableSingletons(21);
    public static final ComposableSingletons instance22 = new ComposableSingletons(22);
    public static final ComposableSingletons instance23 = new ComposableSingletons(23);
    public static final ComposableSingletons instance24 = new ComposableSingletons(24);
    public static final ComposableSingletons instance25 = new ComposableSingletons(25);
    public static final ComposableSingletons instance26 = new ComposableSingletons(26);
    public static final ComposableSingletons instance27 = new ComposableSingletons(27);
    public static final ComposableSingletons instance28 = new ComposableSingletons(28);
    public static final ComposableSingletons instance29 = new ComposableSingletons(29);
    /**
     * Fixed at construction, and invoke branches on it on every call.
     */
    public final int index;

    /**
     * The constructor does no range check. An index of 29, -1 or 100 all reach the default branch
     * and draw the defaultIcon panel.
     */
    public ComposableSingletons(int i) {
        this.index = i;
    }

    // Each case skips its content when the composer reports nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 must be a Composer and obj3 a Number, or the casts below throw ClassCastException.
        switch (this.index) {
            // The mask 17 keeps bits 0 and 4. Example: flags 16 gives 16, so the content is
            // skipped when the composer is skipping. Flags 17 gives 17, and flags 0 gives 0, so
            // both draw.
            case 0:
                // The cast requires obj to be a LazyItemScope or null. Any other type throws
                // before anything is drawn.
                LazyItemScope layoutScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Because of short-circuiting, getSkipping is asked only when the masked flags
                // equal 16.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // This is the only case that builds a modifier for its content. The divider
                    // and panel cases pass null as their first argument.
                    PaintUtils.render(composer, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion, 16));
                    break;
                } else {
                    // Leaves the content from the last composition in place instead of emitting it
                    // again.
                    composer.skipToGroupEnd();
                    break;
                }
            // Case 1 and cases 2, 3 and 5 to 28 all make the same renderDivider call with null and
            // 0. Only the composer differs, so these instances produce identical output.
            case 1:
                LazyItemScope layoutScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                // Example: flags 18 masks to 16, so this divider is skipped when the composer is
                // skipping. Flags 33 masks to 1 and always draws.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    UiHelpers.renderDivider(null, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope layoutScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                // Even with flags 16, the divider is drawn if the composer reports that it is not
                // skipping.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer3.getSkipping()) {
                    UiHelpers.renderDivider(null, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                LazyItemScope layoutScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer4.getSkipping()) {
                    UiHelpers.renderDivider(null, composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // The only case apart from the default that draws a rounded panel. The two differ only
            // in the icon field they pass.
            case 4:
                LazyItemScope layoutScope5 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer5.getSkipping()) {
                    // Every argument except IntervalPayload.icon matches the default branch.
                    // Changing the shared constants in one branch makes the two panels diverge.
                    UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0f, IntervalPayload.icon, composer5, 3120, 5);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Cases 5 through 28 repeat the divider branch verbatim, so a change to the divider
            // call must be made in each of them to keep them matching.
            case 5:
                LazyItemScope layoutScope6 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer6.getSkipping()) {
                    UiHelpers.renderDivider(null, composer6, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                LazyItemScope layoutScope7 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                // Example: flags 48 masks to 16, which is skippable. Flags 2 masks to 0 and draws.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer7.getSkipping()) {
                    UiHelpers.renderDivider(null, composer7, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                LazyItemScope layoutScope8 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer8.getSkipping()) {
                    UiHelpers.renderDivider(null, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                LazyItemScope layoutScope9 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer9.getSkipping()) {
                    UiHelpers.renderDivider(null, composer9, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                LazyItemScope layoutScope10 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer10.getSkipping()) {
                    UiHelpers.renderDivider(null, composer10, 0);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                LazyItemScope layoutScope11 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer11.getSkipping()) {
                    UiHelpers.renderDivider(null, composer11, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                LazyItemScope layoutScope12 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer12.getSkipping()) {
                    UiHelpers.renderDivider(null, composer12, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                LazyItemScope layoutScope13 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                // Example: flags -1 has every bit set, so it masks to 17 and always draws.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer13.getSkipping()) {
                    UiHelpers.renderDivider(null, composer13, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                LazyItemScope layoutScope14 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer14.getSkipping()) {
                    UiHelpers.renderDivider(null, composer14, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                LazyItemScope layoutScope15 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer15.getSkipping()) {
                    UiHelpers.renderDivider(null, composer15, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                LazyItemScope layoutScope16 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer16.getSkipping()) {
                    UiHelpers.renderDivider(null, composer16, 0);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                LazyItemScope layoutScope17 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer17.getSkipping()) {
                    UiHelpers.renderDivider(null, composer17, 0);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                LazyItemScope layoutScope18 = (LazyItemScope) obj;
                Composer composer18 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer18.getSkipping()) {
                    UiHelpers.renderDivider(null, composer18, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                LazyItemScope layoutScope19 = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                // A non-Number third argument fails the cast here before the composer is touched.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer19.getSkipping()) {
                    UiHelpers.renderDivider(null, composer19, 0);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                LazyItemScope layoutScope20 = (LazyItemScope) obj;
                Composer composer20 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer20.getSkipping()) {
                    UiHelpers.renderDivider(null, composer20, 0);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                LazyItemScope layoutScope21 = (LazyItemScope) obj;
                Composer composer21 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer21.getSkipping()) {
                    UiHelpers.renderDivider(null, composer21, 0);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                LazyItemScope layoutScope22 = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer22.getSkipping()) {
                    UiHelpers.renderDivider(null, composer22, 0);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                LazyItemScope layoutScope23 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer23.getSkipping()) {
                    UiHelpers.renderDivider(null, composer23, 0);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                LazyItemScope layoutScope24 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer24.getSkipping()) {
                    UiHelpers.renderDivider(null, composer24, 0);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                LazyItemScope layoutScope25 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                // The skip test reads only bits 0 and 4. Other bits in the flags, such as 2 or 32,
                // never change the outcome.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer25.getSkipping()) {
                    UiHelpers.renderDivider(null, composer25, 0);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                LazyItemScope layoutScope26 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer26.getSkipping()) {
                    UiHelpers.renderDivider(null, composer26, 0);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                LazyItemScope layoutScope27 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer27.getSkipping()) {
                    UiHelpers.renderDivider(null, composer27, 0);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                LazyItemScope layoutScope28 = (LazyItemScope) obj;
                Composer composer28 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer28.getSkipping()) {
                    UiHelpers.renderDivider(null, composer28, 0);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                LazyItemScope layoutScope29 = (LazyItemScope) obj;
                Composer composer29 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer29.getSkipping()) {
                    UiHelpers.renderDivider(null, composer29, 0);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached by instance29 and by any index outside 0 to 28. It uses
            // IntervalPayload.defaultIcon where case 4 uses icon.
            default:
                LazyItemScope layoutScope30 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer30.getSkipping()) {
                    // Same call shape as case 4, so both panels keep the same layout arguments and
                    // differ only in their icon.
                    UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0f, IntervalPayload.defaultIcon, composer30, 3120, 5);
                    break;
                } else {
                    // The skip path leaves the earlier panel in place, just like the other cases.
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Both the drawing and the skipping paths end here, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
