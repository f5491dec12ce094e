/*
 * Gives the three-argument Compose lambda shape (item scope, Composer, change flags) to two shared
 * instances, and invoke switches on id to pick a body. Both bodies cast the scope without using it
 * and read the flags as a Number. Each then either skips the group or emits one modified element
 * through PaintUtils.draw. Only id 0 takes the first body; any other id, including TINT's 1, takes
 * the inset body. Colors wraps each instance in a ComposableLambdaImpl.
 */
package ui.compose2;

import D.B0_2;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import D.S_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.keyboard.util.KeyboardUiUtils;

import androidx.compose.ui.Modifier;

import paint.PaintUtils;

import java.util.WeakHashMap;

/**
 * One class serves two composable lambdas chosen by id. Id 0 draws using a dimension from
 * KeyboardUiUtils. Every other id draws a windowInsetsBottomHeight modifier built from the resolved theme.
 */
public final class ComposableFunction implements Function3 {
    /**
     * Shared instance whose invoke runs the id 0 branch.
     */
    public static final ComposableFunction PADDING;
    /**
     * Shared instance with id 1, which falls to the default branch.
     */
    public static final ComposableFunction TINT;

    static {
        PADDING = new ComposableFunction(0);
        TINT = new ComposableFunction(1);
    }

    public final int id;

    public ComposableFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope componentScope17 = (androidx.compose.foundation.lazy.LazyItemScope)obj;
                Composer composer1 = (Composer)obj2;
                Unit unit = Unit.INSTANCE;
                int n = ((Number)obj3).intValue();
                // When the masked flags equal 16 and composer1.getSkipping() is true, N() is called instead
                // of drawing.
                if ((n & 0x11) == 16 && composer1.getSkipping()) {
                    // Skipping needs bit 4 set and bit 0 clear in n, and a composer that reports
                    // skipping. For example, 16 or 20 can skip, while 17 or 0 always draw.
                    // skipToGroupEnd keeps the group's earlier output instead of emitting it
                    // again.
                    composer1.skipToGroupEnd();
                } else {
                    // The dimension is read through the same composer before the modifier is built
                    // and handed to PaintUtils.draw.
                    PaintUtils.draw(composer1, androidx.compose.foundation.layout.d_2.c(Modifier.Companion, KeyboardUiUtils.getDimensionDp(composer1)));
                }
                // Unit comes back whether the branch drew or skipped.
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope componentScope18 = (androidx.compose.foundation.lazy.LazyItemScope)obj;
                Composer composer = (Composer)obj2;
                Unit dUnit = Unit.INSTANCE;
                int n2 = ((Number)obj3).intValue();
                // Same skip test as the id 0 branch: bit 4 set, bit 0 clear and a skipping
                // composer.
                if ((n2 & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WeakHashMap instances = B0_2.v;
                    // The modifier's height follows the bottom of the window insets held in field
                    // g of the value S_2.e returns for this composer.
                    B0_2 resolvedTheme = S_2.e(composer);
                    PaintUtils.draw(composer, WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, resolvedTheme.g));
                }
                return dUnit;
        }
    }
}
