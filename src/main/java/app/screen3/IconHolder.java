/*
 * Wraps IconComposable once, when the class loads, as the composable lambda ICON, which
 * ComposableBlock passes to its setting item.
 */
package app.screen3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconHolder {
    public static final ComposableLambdaImpl ICON;

    static {
        IconComposable iconComposable = IconComposable.INSTANCE;
        ICON = new ComposableLambdaImpl(1205693739, false, iconComposable);
    }
}
