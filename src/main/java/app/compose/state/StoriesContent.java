/*
 * Supplies lazy-list row content for a set of style-editing rows as one Function3. The variant
 * fixed at construction picks the side setting, the key and the inner content, and every branch
 * that is not skipped hands that content to UiHelpers.buildIconTextModel. The stored style and
 * action are held as Object and Function and are cast to a concrete type only inside the chosen
 * branch, so the caller must pair each variant with matching types. Variant 0 wraps an
 * EditorContent, variants 1 to 10 wrap a PopularSettingsContent whose inner variant is one less,
 * and the default branch also adds padding.
 */
package app.compose.state;

import base.Function;
import kotlin.Unit;
import app.function.ThreeArgFunction;
import app.screen3.ThemeEditorAction;
import app.keyboard.style.ThemeColorAdapter;
import app.style3.TextStyleFull;
import app.style3.TextStyleCompact;
import app.style3.ColorWrapper;
import editor.EditorContent;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import composables.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

// -- Style row content, each variant with its own sides setting ---------------------
public final class StoriesContent implements kotlin.jvm.functions.Function3 {

    /**
     * Variants 0 to 5, 8 and 9 use sides NONE, and variants 6 and 10 use BOTTOM. Variant 7 uses
     * TOP, and any other value reaches the default branch with TOP_AND_BOTTOM.
     */
    public final int variant;
    /**
     * Must be a TextStyleFull for variants 0 to 6, a TextStyleCompact for 7 to 10 and a
     * ColorWrapper for every other variant. A mismatch throws ClassCastException only when that
     * branch builds its row, not at construction.
     */
    public final Object style;
    /**
     * Cast to ThemeColorAdapter for variants 1, 2, 4, 8 and 9, and to ThemeEditorAction for
     * variants 0, 3, 5, 6, 7, 10 and the default, so the Function given must have the type its
     * variant expects.
     */
    public final Function action;

    public StoriesContent(Object style, Function action, int variant) {
        this.variant = variant;
        this.style = style;
        this.action = action;
    }

    /**
     * The casts of p0, p1 and p2 run before the skip test, so wrong argument types fail even on a
     * skipped call. The style and action casts run only when content is built.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each case skips its group when the change flags allow it and the composer is skipping
        switch (variant) {
            case 0: {
                LazyItemScope LayoutScope = (LazyItemScope) p0;
                Composer Composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Worked flags: changed = 16 gives 16 and skips if the composer is skipping, while
                // 0, 1 or 17 fail the test and rebuild the row.
                if ((changed & 17) == 16 && Composer.getSkipping()) {
                    Composer.skipToGroupEnd();
                } else {
                    // Only this branch builds an EditorContent. Its leading 29 is passed as given,
                    // and its key differs from every PopularSettingsContent branch.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-799434298, new EditorContent(29, (TextStyleFull) style, (ThemeEditorAction) action), Composer), Composer, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope LayoutScope2 = (LazyItemScope) p0;
                Composer Composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 17) == 16 && Composer2.getSkipping()) {
                    Composer2.skipToGroupEnd();
                } else {
                    // The inner PopularSettingsContent variant is this case's number minus one, so
                    // case 1 gives 0 and case 10 gives 9; the default branch passes 10.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-1071488892, new PopularSettingsContent((TextStyleFull) style, (ThemeColorAdapter) action, 0), Composer2), Composer2, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope LayoutScope3 = (LazyItemScope) p0;
                Composer Composer3 = (Composer) p1;
                int changed3 = ((Number) p2).intValue();
                if ((changed3 & 17) == 16 && Composer3.getSkipping()) {
                    Composer3.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-1343543486, new PopularSettingsContent((TextStyleFull) style, (ThemeColorAdapter) action, 1), Composer3), Composer3, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope LayoutScope4 = (LazyItemScope) p0;
                Composer Composer4 = (Composer) p1;
                int changed4 = ((Number) p2).intValue();
                if ((changed4 & 17) == 16 && Composer4.getSkipping()) {
                    Composer4.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-1629581301, new PopularSettingsContent((TextStyleFull) style, (ThemeEditorAction) action, 2), Composer4), Composer4, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope LayoutScope5 = (LazyItemScope) p0;
                Composer Composer5 = (Composer) p1;
                int changed5 = ((Number) p2).intValue();
                if ((changed5 & 17) == 16 && Composer5.getSkipping()) {
                    Composer5.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-1615598080, new PopularSettingsContent((TextStyleFull) style, (ThemeColorAdapter) action, 3), Composer5), Composer5, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope LayoutScope6 = (LazyItemScope) p0;
                Composer Composer6 = (Composer) p1;
                int changed6 = ((Number) p2).intValue();
                if ((changed6 & 17) == 16 && Composer6.getSkipping()) {
                    Composer6.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(1403009950, new PopularSettingsContent((TextStyleFull) style, (ThemeEditorAction) action, 4), Composer6), Composer6, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope LayoutScope7 = (LazyItemScope) p0;
                Composer Composer7 = (Composer) p1;
                int changed7 = ((Number) p2).intValue();
                if ((changed7 & 17) == 16 && Composer7.getSkipping()) {
                    Composer7.skipToGroupEnd();
                } else {
                    // Variant 6 is the last TextStyleFull row and passes BOTTOM. The next variant,
                    // 7, switches to TextStyleCompact and passes TOP.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.composableLambda(1903212508, new PopularSettingsContent((TextStyleFull) style, (ThemeEditorAction) action, 5), Composer7), Composer7, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope LayoutScope8 = (LazyItemScope) p0;
                Composer Composer8 = (Composer) p1;
                int changed8 = ((Number) p2).intValue();
                if ((changed8 & 17) == 16 && Composer8.getSkipping()) {
                    Composer8.skipToGroupEnd();
                } else {
                    // From here through variant 10 the style is cast to TextStyleCompact, so a
                    // style of another type throws when the row composes.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.TOP, 0.0f, ComposableLambdas.composableLambda(-340990258, new PopularSettingsContent((TextStyleCompact) style, (ThemeEditorAction) action, 6), Composer8), Composer8, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LazyItemScope LayoutScope9 = (LazyItemScope) p0;
                Composer Composer9 = (Composer) p1;
                int changed9 = ((Number) p2).intValue();
                if ((changed9 & 17) == 16 && Composer9.getSkipping()) {
                    Composer9.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-211125680, new PopularSettingsContent((TextStyleCompact) style, (ThemeColorAdapter) action, 7), Composer9), Composer9, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope LayoutScope10 = (LazyItemScope) p0;
                Composer Composer10 = (Composer) p1;
                int changed10 = ((Number) p2).intValue();
                if ((changed10 & 17) == 16 && Composer10.getSkipping()) {
                    Composer10.skipToGroupEnd();
                } else {
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-798080728, new PopularSettingsContent((TextStyleCompact) style, (ThemeColorAdapter) action, 8), Composer10), Composer10, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope LayoutScope11 = (LazyItemScope) p0;
                Composer Composer11 = (Composer) p1;
                int changed11 = ((Number) p2).intValue();
                if ((changed11 & 17) == 16 && Composer11.getSkipping()) {
                    Composer11.skipToGroupEnd();
                } else {
                    // Variant 10 is the last TextStyleCompact row and passes BOTTOM.
                    UiHelpers.buildIconTextModel(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.composableLambda(-81261102, new PopularSettingsContent((TextStyleCompact) style, (ThemeEditorAction) action, 9), Composer11), Composer11, 3120, 5);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope LayoutScope12 = (LazyItemScope) p0;
                Composer Composer12 = (Composer) p1;
                int changed12 = ((Number) p2).intValue();
                if ((changed12 & 17) == 16 && Composer12.getSkipping()) {
                    Composer12.skipToGroupEnd();
                } else {
                    // Only the default branch passes a real modifier instead of null.
                    // PaddingKt.padding receives 20 as its one non-zero value.
                    Modifier PaddingValue1 = PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 20, 7);
                    WindowInsetsSides sc = WindowInsetsSides.TOP_AND_BOTTOM;
                    // The trailing ints here are 3126 and 4, unlike the 3120 and 5 used by every
                    // other buildIconTextModel call in this document, so take care when moving
                    // code between branches.
                    UiHelpers.buildIconTextModel(PaddingValue1, sc, 0.0f, ComposableLambdas.composableLambda(-1582903719, new PopularSettingsContent((ColorWrapper) style, (ThemeEditorAction) action, 10), Composer12), Composer12, 3126, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
