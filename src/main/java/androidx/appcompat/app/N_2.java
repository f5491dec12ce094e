package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * A toolbar-backed action bar under the short name its menu callback (GuardedCallback) reads: a is
 * the decor toolbar whose popups a closing menu dismisses, b the window callback that hears the
 * panel open and close.
 */
public final class N_2 {
    public final DecorToolbar a;
    public final Window.Callback b;

    public N_2(DecorToolbar a, Window.Callback b) {
        this.a = a;
        this.b = b;
    }

    /** The parts of a toolbar action bar (the one AppCompat sets up for a Toolbar). */
    public static N_2 of(ActionBar actionBar) {
        ToolbarActionBar bar = (ToolbarActionBar) actionBar;
        return new N_2(bar.mDecorToolbar, bar.mWindowCallback);
    }
}
