package app.keyboard.style;

import java.util.Objects;

import themes.ThemeType;

/**
 * The theme editor's header (StyleViewModel.headerState): which style is edited (day or night),
 * whether the theme has no name yet (a new theme), and whether it has a night style.
 */
public final class ScreenState {
    public final ThemeType themeType;
    public final boolean isNew;
    public final boolean nightAvailable;

    public ScreenState(ThemeType themeType, boolean isNew, boolean nightAvailable) {
        this.themeType = themeType;
        this.isNew = isNew;
        this.nightAvailable = nightAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState state = (ScreenState) other;
        return themeType == state.themeType && isNew == state.isNew && nightAvailable == state.nightAvailable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(themeType, isNew, nightAvailable);
    }
}
