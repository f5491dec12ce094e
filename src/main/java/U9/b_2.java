package U9;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.internal.ProgressionUtilKt;

import okhttp3.internal.HostnamesKt;

/** Library functions that the callers reach through one shrunk class, under those names. */
public final class b_2 {
    private b_2() {
    }

    /** stringResource(id). */
    public static String M(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String N(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The last element of the progression start..end by step (what a stepped for loop runs to). */
    public static int s(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** okhttp's toCanonicalHost: the host in its canonical form, or null where it is none. */
    public static String P(String host) {
        return HostnamesKt.toCanonicalHost(host);
    }

    /** navigationBarsPadding: the screen modifier padded by the navigation bars (as ModifierHelpers.withScreenInsets). */
    public static Modifier u(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** emptyPreferences(): what a corrupted preferences store is replaced with. */
    public static androidx.datastore.preferences.core.Preferences m() {
        return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
    }

    /** statusBarsPadding: the modifier padded by the status bar (the screens pad the bottom themselves). */
    public static Modifier H(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** kotlin.math's roundToInt under its shrunk name (a slide offset: a fraction of a height, rounded). */
    public static int F(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
