package D;

import androidx.compose.foundation.layout.WindowInsets;

import java.util.WeakHashMap;

/**
 * foundation-layout's window insets holder under its shrunk name (package D =
 * androidx.compose.foundation.layout): the library's holder is internal, so this holds the one inset
 * set that the settings lists' bottom spacers read (g: the navigation bars). v stands for the
 * holder's per-view map, which the callers only read.
 */
public final class B0_2 {
    public static final WeakHashMap v = new WeakHashMap();

    /** The navigation bars' insets. */
    public final WindowInsets g;

    public B0_2(WindowInsets navigationBars) {
        this.g = navigationBars;
    }
}
