/*
 * Callable that captures a modifier, title, subtitle, theme colors, duration and click callback.
 * When called with a Composer, it hands all of them and that composer to f, then returns Unit.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.Modifier;

import theme.ThemeModel;

import kotlin.Unit;

public final class ThemeComposableLambda implements Function2 {

    public final long duration;

    public final Callback onClick;

    public final ThemeModel colors;

    public final String title;

    public final String subtitle;

    public final Modifier modifier;

    /**
     * ORed with 1 before going through E on each call: a stored 6 is passed as 7, and a stored 1
     * stays 1.
     */
    public final int changedFlags;

    public ThemeComposableLambda(Modifier modifier, String title, String subtitle, ThemeModel colors, long duration, Callback onClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.duration = duration;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p_1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the constructor's order, then the composer, then the flags.
        com.yandex.passport.internal.h_2.f(this.modifier, this.title, this.subtitle, this.colors, this.duration, this.onClick, p_1, w_2.E(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
