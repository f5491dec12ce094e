/*
 * Supplies the content of the two trailing spacer items of the list, chosen by kind. Kind 0 draws
 * a Spacer sized by a modifier built from the composer. Any other kind draws a Spacer as tall as
 * the bottom window insets taken from the composer. The two shared instances are wrapped once in
 * ComposableLambdas, and each call receives the item scope, the composer and the changed flags.
 */
package app.settings.compose;

import D.B0_2;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import D.S_2;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class ComposableLambdaFactory implements kotlin.jvm.functions.Function3 {
    public static final ComposableLambdaFactory firstInstance = new ComposableLambdaFactory(0);
    public static final ComposableLambdaFactory secondInstance = new ComposableLambdaFactory(1);
    /**
     * Only 0 selects the first branch; every other value, negative ones included, draws the insets
     * spacer.
     */
    public final int kind;

    public ComposableLambdaFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // When the third argument masked with 17 equals 16 and composer.getSkipping() returns true,
                // N() is called instead of rendering.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, Ja.d_2.B(composer)), composer, 0);
                }
                break;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                // This is the same skip test as kind 0: if the flags masked with 17 equal 16 while
                // the composer is skipping, the spacer drawn last time stays in place.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    WeakHashMap weakHashMap = B0_2.v;
                    B0_2 insets = S_2.e(composer2);
                    // windowInsetsBottomHeight sizes the Spacer to the bottom edge of the insets
                    // it is given, so the item's height follows those insets as they change.
                    SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, insets.g), composer2, 0);
                }
                break;
        }
        return unit;
    }
}
