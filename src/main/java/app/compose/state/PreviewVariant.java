/*
 * Implements twelve composable content bodies in one Function3, chosen by the index stored at
 * construction, and publishes one shared instance per index as static fields. The lambda holder
 * classes wrap these instances: ContentLambdas uses indices 0 to 5, ToolbarLambdas uses 6 to 10
 * and BannerLambdas uses 11. Each call receives the lazy item scope, the composer and the change
 * flags, skips its group when allowed, and otherwise emits one piece of content. The scope
 * argument is cast but never read.
 */
package app.compose.state;

import kotlin.Unit;
import app.function.ThreeArgFunction;
import paint.PaintUtils;
import math.ArrayUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.helpers.UiHelpers;
import com.yandex.passport.common.util.PassportUtils2;

// -- Composable slot content, chosen by index ---------------------------------------
public final class PreviewVariant implements kotlin.jvm.functions.Function3 {

    /**
     * Instances hold no state apart from index, so the shared constants can be reused by every
     * caller. A new PreviewVariant with an index outside 0 to 10 behaves like PreviewFallback.
     */
    public static final PreviewVariant PreviewDefault = new PreviewVariant(0);
    public static final PreviewVariant PreviewCompact = new PreviewVariant(1);
    public static final PreviewVariant PreviewWide = new PreviewVariant(2);
    public static final PreviewVariant PreviewDense = new PreviewVariant(3);
    public static final PreviewVariant PreviewSpaced = new PreviewVariant(4);
    public static final PreviewVariant PreviewLoading = new PreviewVariant(5);
    public static final PreviewVariant PreviewPadded = new PreviewVariant(6);
    public static final PreviewVariant PreviewError = new PreviewVariant(7);
    public static final PreviewVariant PreviewEmpty = new PreviewVariant(8);
    public static final PreviewVariant PreviewDark = new PreviewVariant(9);
    public static final PreviewVariant PreviewLight = new PreviewVariant(10);
    public static final PreviewVariant PreviewFallback = new PreviewVariant(11);
    /**
     * Read only by the switch in invoke. There is no range check, so values below 0 or above 10
     * land in the default branch.
     */
    public final int index;

    public PreviewVariant(int index) {
        this.index = index;
    }

    /**
     * The casts run before the skip test, so a wrong argument type throws ClassCastException even
     * when the group would be skipped. p2 must be a Number.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each case skips its group when the change flags allow it and the composer is skipping
        switch (index) {
            case 0: {
                LazyItemScope LayoutScope = (LazyItemScope) p0;
                Composer Composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The flags test keeps only bits 16 and 1. A value of 16 skips when the composer
                // is skipping, while 0, 1 or 17 always re-emit the content.
                if ((changed & 17) == 16 && Composer.getSkipping()) {
                    Composer.skipToGroupEnd();
                } else {
                    // Indices 0 to 5 and 8 to 10 all make this same ThemeSampleContent call with a
                    // null first argument and 0 flags. Only their static instance, and the key
                    // each holder gives it, differ.
                    UiHelpers.ThemeSampleContent(null, Composer, 0);
                }
            }
                // The return sits after the case block's closing brace but is still reached only
                // from case 0, so control does not fall through into case 1.
                return Unit.INSTANCE;
            case 1: {
                LazyItemScope LayoutScope2 = (LazyItemScope) p0;
                Composer Composer2 = (Composer) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 17) == 16 && Composer2.getSkipping()) {
                    Composer2.skipToGroupEnd();
                } else {
                    UiHelpers.ThemeSampleContent(null, Composer2, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer3, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer4, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer5, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer6, 0);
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
                    // Index 6 draws PaintUtils.ThemeSwatch instead, with a second argument built
                    // from Modifier.Companion and 16. The default branch repeats this call, so
                    // index 11 and any out-of-range index render the same swatch.
                    PaintUtils.ThemeSwatch(Composer7, androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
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
                    // Index 7 is the only branch that reads a string resource.
                    // ArrayUtils.stringResource resolves the resource id through the composer, and
                    // the resulting text is passed on together with the same composer.
                    com.yandex.passport.common.util.k_2.h(ArrayUtils.stringResource(2132017749, Composer8), null, Composer8, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer9, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer10, 0);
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
                    UiHelpers.ThemeSampleContent(null, Composer11, 0);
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
                    // Reached by PreviewFallback and by any index outside 0 to 10, such as -1 or
                    // 12.
                    PaintUtils.ThemeSwatch(Composer12, androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
