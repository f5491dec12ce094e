/*
 * Stateless item bodies for lazy lists, one shared instance per index 0 to 13, each wrapped once
 * by a constant in SettingsComposables. invoke2 switches on the index. Indexes 0 and 9 pass a
 * resolved string to i.b, and indexes 1 to 3, 6 to 8 and 10 to 12 emit UiHelpers.renderDivider.
 * Indexes 4 and 5 and the default (13 or any value outside 0 to 12) emit a PaintUtils spacer. The
 * constant names do not predict the output; spacerContent renders a divider and switchContent a
 * spacer.
 */
package keyboard.settings;

import app.ui.layout.ThemeStore;
import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.function.ThreeArgFunction;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.keyboard.util.KeyboardUiUtils;

import app.ui.helpers.UiHelpers;

import paint.PaintUtils;

import math.ArrayUtils;

import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class SettingsComposableContent implements ThreeArgFunction {
    /**
     * Wrapped by SettingsComposables.sectionHeaderLambda; renders through i.b with the first
     * resolved string.
     */
    public static final SettingsComposableContent headerContent = new SettingsComposableContent(0);
    /**
     * Wrapped by sliderLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent emptyContent = new SettingsComposableContent(1);
    /**
     * Wrapped by labelLambda; takes a renderDivider branch despite its name.
     */
    public static final SettingsComposableContent spacerContent = new SettingsComposableContent(2);
    /**
     * Wrapped by iconLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent dividerContent = new SettingsComposableContent(3);
    /**
     * Wrapped by footerLambda; renders a spacer sized from KeyboardUiUtils.getDimensionDp.
     */
    public static final SettingsComposableContent switchContent = new SettingsComposableContent(4);
    /**
     * Wrapped by trailingLambda; renders a spacer built from the current theme data.
     */
    public static final SettingsComposableContent sliderContent = new SettingsComposableContent(5);
    /**
     * Wrapped by verticalItemLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent hintContent = new SettingsComposableContent(6);
    /**
     * Wrapped by horizontalItemLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent resetContent = new SettingsComposableContent(7);
    /**
     * Wrapped by spacerLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent textContent = new SettingsComposableContent(8);
    /**
     * Wrapped by resetLambda; renders through i.b with a second resolved string.
     */
    public static final SettingsComposableContent labelContent = new SettingsComposableContent(9);
    /**
     * Wrapped by dividerLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent iconContent = new SettingsComposableContent(10);
    /**
     * Wrapped by textLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent footerContent = new SettingsComposableContent(11);
    /**
     * Wrapped by hintLambda; takes a renderDivider branch.
     */
    public static final SettingsComposableContent trailingContent = new SettingsComposableContent(12);
    /**
     * Wrapped by switchLambda; has no case of its own and reaches the default spacer of 16.
     */
    public static final SettingsComposableContent paddingContent = new SettingsComposableContent(13);
    /**
     * Read only by the switch in invoke2, where index 13 has no case and falls to the default
     * branch.
     */
    public final int index;

    public SettingsComposableContent(int index) {
        this.index = index;
    }

    /**
     * Every branch renders unless changed masked with 17 equals 16 and x() on the composer is
     * true, in which case it calls N() instead. The scope is cast but never used. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke2(Object scope, Object composerObject, Object changed) {
        // Unit and Modifier.Companion are fetched once before the switch; only index 4 and the
        // default branch use companion.
        Unit unit = Unit.INSTANCE;
        Modifier companion = Modifier.Companion;
        switch (this.index) {
            case 0:
                LazyItemScope layoutScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObject;
                // Worked mask: changed 16 gives 16 & 17 = 16, so a skipping composer jumps to the
                // group end, while changed 1 gives 1 and always renders.
                if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
                    com.yandex.passport.common.util.i.b(0, 2, composer, null, ArrayUtils.resolveString(2132017558, composer));
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope layoutScope2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    UiHelpers.renderDivider(null, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope layoutScope3 = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer3.getSkipping()) {
                    UiHelpers.renderDivider(null, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                LazyItemScope layoutScope4 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer4.getSkipping()) {
                    UiHelpers.renderDivider(null, composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                LazyItemScope layoutScope5 = (LazyItemScope) scope;
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer5.getSkipping()) {
                    // Unlike the default branch, the value handed to d_2.c is read from the
                    // composer on each composition instead of being the constant 16.
                    PaintUtils.spacer(composer5, androidx.compose.foundation.layout.d_2.c(companion, KeyboardUiUtils.getDimensionDp(composer5)));
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                LazyItemScope layoutScope6 = (LazyItemScope) scope;
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer6.getSkipping()) {
                    // Reading the static ThemeStore.instances makes the JVM initialise ThemeStore,
                    // if it has not been already, before ThemeResolver.current runs.
                    WeakHashMap instances = ThemeStore.instances;
                    // This branch hands PaintUtils.spacer a new ThemeDataHolder wrapping the
                    // current theme's data, not the d_2.c result the other spacer branches use.
                    PaintUtils.spacer(composer6, new ThemeDataHolder(ThemeResolver.current(composer6).data));
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                LazyItemScope layoutScope7 = (LazyItemScope) scope;
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer7.getSkipping()) {
                    UiHelpers.renderDivider(null, composer7, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                LazyItemScope layoutScope8 = (LazyItemScope) scope;
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer8.getSkipping()) {
                    UiHelpers.renderDivider(null, composer8, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                LazyItemScope layoutScope9 = (LazyItemScope) scope;
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer9.getSkipping()) {
                    UiHelpers.renderDivider(null, composer9, 0);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                LazyItemScope layoutScope10 = (LazyItemScope) scope;
                Composer composer10 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer10.getSkipping()) {
                    // Same call as index 0, but with a different resolved string.
                    com.yandex.passport.common.util.i.b(0, 2, composer10, null, ArrayUtils.resolveString(2132017536, composer10));
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                LazyItemScope layoutScope11 = (LazyItemScope) scope;
                Composer composer11 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer11.getSkipping()) {
                    UiHelpers.renderDivider(null, composer11, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                LazyItemScope layoutScope12 = (LazyItemScope) scope;
                Composer composer12 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer12.getSkipping()) {
                    UiHelpers.renderDivider(null, composer12, 0);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                LazyItemScope layoutScope13 = (LazyItemScope) scope;
                Composer composer13 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer13.getSkipping()) {
                    UiHelpers.renderDivider(null, composer13, 0);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            // Reached by index 13 and by any index outside 0 to 12; uses the fixed value 16
            // instead of a composed dimension.
            default:
                LazyItemScope layoutScope14 = (LazyItemScope) scope;
                Composer composer14 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer14.getSkipping()) {
                    PaintUtils.spacer(composer14, androidx.compose.foundation.layout.d_2.c(companion, 16));
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
