package app.screen3;

import composables.ComposableLambda;

public abstract class IconHolder {
    public static final ComposableLambda ICON;

    static {
        IconComposable iconComposable = IconComposable.INSTANCE;
        // Built once at class load and reused by every caller.
        ICON = new ComposableLambda(1205693739, iconComposable, false);
    }
}
