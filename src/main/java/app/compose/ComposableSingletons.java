package app.compose;

import androidx.compose.runtime.p_2;
import app.editor.compose.WindowInsetsSides;
import app.layout.LayoutScope;
import paint.PaintUtils;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import app.function.ThreeArgFunction;

/**
 * Thirty prebuilt instances share one invoke2, and index picks the content. Case 0 draws
 * PaintUtils.render, case 4 and the default draw icon buttons, and every other case draws a
 * divider.
 */
public final class ComposableSingletons implements ThreeArgFunction {

    /**
     * Indices 0 to 28 have their own case. instance29, and any index outside that range, falls
     * through to the default.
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
     * Fixed at construction, and invoke2 branches on it on every call.
     */
    public final int index;

    public ComposableSingletons(int i) {
        this.index = i;
    }

    // Each case skips its content when the composer reports nothing changed.
    @Override
    public final Object invoke2(Object obj, Object obj2, Object obj3) {
        // obj2 must be a p_2 and obj3 a Number, or the casts below throw ClassCastException.
        switch (this.index) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                p_2 composer = (p_2) obj2;
                // Bits 0 and 4 of obj3 decide whether x() is consulted at all. For example, 16
                // gives 16 & 17 = 16, so x() decides; 0, 1 or 17 give something other than 16, so
                // the content always renders.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.x()) {
                    PaintUtils.render(composer, androidx.compose.foundation.layout.d_2.c(util.predicate.ModifierCompanion.instance, 16));
                    break;
                } else {
                    composer.N();
                    break;
                }
            case 1:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                p_2 composer2 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.x()) {
                    // Every divider case passes identical arguments, so cases 1 to 3 and 5 to 28
                    // draw the same output.
                    UiHelpers.renderDivider(null, composer2, 0);
                    break;
                } else {
                    composer2.N();
                    break;
                }
            case 2:
                LayoutScope layoutScope3 = (LayoutScope) obj;
                p_2 composer3 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer3.x()) {
                    UiHelpers.renderDivider(null, composer3, 0);
                    break;
                } else {
                    composer3.N();
                    break;
                }
            case 3:
                LayoutScope layoutScope4 = (LayoutScope) obj;
                p_2 composer4 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer4.x()) {
                    UiHelpers.renderDivider(null, composer4, 0);
                    break;
                } else {
                    composer4.N();
                    break;
                }
            case 4:
                LayoutScope layoutScope5 = (LayoutScope) obj;
                p_2 composer5 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer5.x()) {
                    // Same call as the default case except for the icon: this case uses
                    // IntervalPayload.icon and the default uses defaultIcon.
                    UiHelpers.renderIconButton(null, WindowInsetsSides.NONE, 0.0f, IntervalPayload.icon, composer5, 3120, 5);
                    break;
                } else {
                    composer5.N();
                    break;
                }
            case 5:
                LayoutScope layoutScope6 = (LayoutScope) obj;
                p_2 composer6 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer6.x()) {
                    UiHelpers.renderDivider(null, composer6, 0);
                    break;
                } else {
                    composer6.N();
                    break;
                }
            case 6:
                LayoutScope layoutScope7 = (LayoutScope) obj;
                p_2 composer7 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer7.x()) {
                    UiHelpers.renderDivider(null, composer7, 0);
                    break;
                } else {
                    composer7.N();
                    break;
                }
            case 7:
                LayoutScope layoutScope8 = (LayoutScope) obj;
                p_2 composer8 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer8.x()) {
                    UiHelpers.renderDivider(null, composer8, 0);
                    break;
                } else {
                    composer8.N();
                    break;
                }
            case 8:
                LayoutScope layoutScope9 = (LayoutScope) obj;
                p_2 composer9 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer9.x()) {
                    UiHelpers.renderDivider(null, composer9, 0);
                    break;
                } else {
                    composer9.N();
                    break;
                }
            case 9:
                LayoutScope layoutScope10 = (LayoutScope) obj;
                p_2 composer10 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer10.x()) {
                    UiHelpers.renderDivider(null, composer10, 0);
                    break;
                } else {
                    composer10.N();
                    break;
                }
            case 10:
                LayoutScope layoutScope11 = (LayoutScope) obj;
                p_2 composer11 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer11.x()) {
                    UiHelpers.renderDivider(null, composer11, 0);
                    break;
                } else {
                    composer11.N();
                    break;
                }
            case 11:
                LayoutScope layoutScope12 = (LayoutScope) obj;
                p_2 composer12 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer12.x()) {
                    UiHelpers.renderDivider(null, composer12, 0);
                    break;
                } else {
                    composer12.N();
                    break;
                }
            case 12:
                LayoutScope layoutScope13 = (LayoutScope) obj;
                p_2 composer13 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer13.x()) {
                    UiHelpers.renderDivider(null, composer13, 0);
                    break;
                } else {
                    composer13.N();
                    break;
                }
            case 13:
                LayoutScope layoutScope14 = (LayoutScope) obj;
                p_2 composer14 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer14.x()) {
                    UiHelpers.renderDivider(null, composer14, 0);
                    break;
                } else {
                    composer14.N();
                    break;
                }
            case 14:
                LayoutScope layoutScope15 = (LayoutScope) obj;
                p_2 composer15 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer15.x()) {
                    UiHelpers.renderDivider(null, composer15, 0);
                    break;
                } else {
                    composer15.N();
                    break;
                }
            case 15:
                LayoutScope layoutScope16 = (LayoutScope) obj;
                p_2 composer16 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer16.x()) {
                    UiHelpers.renderDivider(null, composer16, 0);
                    break;
                } else {
                    composer16.N();
                    break;
                }
            case 16:
                LayoutScope layoutScope17 = (LayoutScope) obj;
                p_2 composer17 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer17.x()) {
                    UiHelpers.renderDivider(null, composer17, 0);
                    break;
                } else {
                    composer17.N();
                    break;
                }
            case 17:
                LayoutScope layoutScope18 = (LayoutScope) obj;
                p_2 composer18 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer18.x()) {
                    UiHelpers.renderDivider(null, composer18, 0);
                    break;
                } else {
                    composer18.N();
                    break;
                }
            case 18:
                LayoutScope layoutScope19 = (LayoutScope) obj;
                p_2 composer19 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer19.x()) {
                    UiHelpers.renderDivider(null, composer19, 0);
                    break;
                } else {
                    composer19.N();
                    break;
                }
            case 19:
                LayoutScope layoutScope20 = (LayoutScope) obj;
                p_2 composer20 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer20.x()) {
                    UiHelpers.renderDivider(null, composer20, 0);
                    break;
                } else {
                    composer20.N();
                    break;
                }
            case 20:
                LayoutScope layoutScope21 = (LayoutScope) obj;
                p_2 composer21 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer21.x()) {
                    UiHelpers.renderDivider(null, composer21, 0);
                    break;
                } else {
                    composer21.N();
                    break;
                }
            case 21:
                LayoutScope layoutScope22 = (LayoutScope) obj;
                p_2 composer22 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer22.x()) {
                    UiHelpers.renderDivider(null, composer22, 0);
                    break;
                } else {
                    composer22.N();
                    break;
                }
            case 22:
                LayoutScope layoutScope23 = (LayoutScope) obj;
                p_2 composer23 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer23.x()) {
                    UiHelpers.renderDivider(null, composer23, 0);
                    break;
                } else {
                    composer23.N();
                    break;
                }
            case 23:
                LayoutScope layoutScope24 = (LayoutScope) obj;
                p_2 composer24 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer24.x()) {
                    UiHelpers.renderDivider(null, composer24, 0);
                    break;
                } else {
                    composer24.N();
                    break;
                }
            case 24:
                LayoutScope layoutScope25 = (LayoutScope) obj;
                p_2 composer25 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer25.x()) {
                    UiHelpers.renderDivider(null, composer25, 0);
                    break;
                } else {
                    composer25.N();
                    break;
                }
            case 25:
                LayoutScope layoutScope26 = (LayoutScope) obj;
                p_2 composer26 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer26.x()) {
                    UiHelpers.renderDivider(null, composer26, 0);
                    break;
                } else {
                    composer26.N();
                    break;
                }
            case 26:
                LayoutScope layoutScope27 = (LayoutScope) obj;
                p_2 composer27 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer27.x()) {
                    UiHelpers.renderDivider(null, composer27, 0);
                    break;
                } else {
                    composer27.N();
                    break;
                }
            case 27:
                LayoutScope layoutScope28 = (LayoutScope) obj;
                p_2 composer28 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer28.x()) {
                    UiHelpers.renderDivider(null, composer28, 0);
                    break;
                } else {
                    composer28.N();
                    break;
                }
            case 28:
                LayoutScope layoutScope29 = (LayoutScope) obj;
                p_2 composer29 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer29.x()) {
                    UiHelpers.renderDivider(null, composer29, 0);
                    break;
                } else {
                    composer29.N();
                    break;
                }
            // Also reached by index 29 and by any out-of-range index, so such an index draws the
            // default icon button instead of failing.
            default:
                LayoutScope layoutScope30 = (LayoutScope) obj;
                p_2 composer30 = (p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer30.x()) {
                    UiHelpers.renderIconButton(null, WindowInsetsSides.NONE, 0.0f, IntervalPayload.defaultIcon, composer30, 3120, 5);
                    break;
                } else {
                    composer30.N();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
