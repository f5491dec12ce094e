package themes;

import app.ui4.ThemeConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The keyboard's current theme as the views read it: themeState.lazyTheme is a state flow whose
 * value is the ThemeConfig in force (ViewStateController reads it on each pass and applies it to
 * the view tree). setTheme swaps it; collectors of the flow see every change.
 */
public final class ThemeHolder {
    public final ThemeState themeState;

    public ThemeHolder(ThemeConfig initial) {
        this.themeState = new ThemeState(StateFlowKt.MutableStateFlow(initial));
    }

    public ThemeConfig getTheme() {
        return (ThemeConfig) themeState.lazyTheme.getValue();
    }

    public void setTheme(ThemeConfig theme) {
        themeState.lazyTheme.setValue(theme);
    }

    /** Publishes theme as the current one (the controller's name for setTheme). */
    public void update(ThemeConfig theme) {
        setTheme(theme);
    }

    /** The flow of the current theme. */
    public static final class ThemeState {
        public final MutableStateFlow lazyTheme;

        public ThemeState(MutableStateFlow lazyTheme) {
            this.lazyTheme = lazyTheme;
        }
    }
}
