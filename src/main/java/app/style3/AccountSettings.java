package app.style3;

import java.util.Objects;

/**
 * The theme editor's style state (StyleViewModel.styleState): the background, the four text styles,
 * the divider flags, the accent color and the badge color. Field order is the order of copy's
 * parameters and mask bits; getFull/getConfig/getBasic/getCompact are the names the settings diff
 * (TokenResponseHelper.compareSettings) reads from Kotlin.
 */
public final class AccountSettings {
    public static final AccountSettings DEFAULT = new AccountSettings(BackgroundSettingsState.DEFAULT, TextStyleFull.DEFAULT,
            TextStyleConfig.DEFAULT, TextStyleBasic.DEFAULT, ThemeFlags.DEFAULT, TextStyleCompact.DEFAULT, ColorWrapper.DEFAULT,
            ColorWrapper.DEFAULT);
    public final BackgroundSettingsState background;
    public final TextStyleFull fullStyle;
    public final TextStyleConfig configStyle;
    public final TextStyleBasic basicStyle;
    public final ThemeFlags divider;
    public final TextStyleCompact compactStyle;
    public final ColorWrapper colorWrapper;
    public final ColorWrapper badge;

    public AccountSettings(BackgroundSettingsState background, TextStyleFull fullStyle, TextStyleConfig configStyle, TextStyleBasic basicStyle,
            ThemeFlags divider, TextStyleCompact compactStyle, ColorWrapper colorWrapper, ColorWrapper badge) {
        this.background = background;
        this.fullStyle = fullStyle;
        this.configStyle = configStyle;
        this.basicStyle = basicStyle;
        this.divider = divider;
        this.compactStyle = compactStyle;
        this.colorWrapper = colorWrapper;
        this.badge = badge;
    }

    // A set bit in the mask keeps the current value of that property.
    public static AccountSettings copy(AccountSettings s, BackgroundSettingsState background, TextStyleFull fullStyle, TextStyleConfig configStyle,
            TextStyleBasic basicStyle, ThemeFlags divider, TextStyleCompact compactStyle, ColorWrapper colorWrapper, ColorWrapper badge, int mask) {
        return new AccountSettings((mask & 1) != 0 ? s.background : background, (mask & 2) != 0 ? s.fullStyle : fullStyle,
                (mask & 4) != 0 ? s.configStyle : configStyle, (mask & 8) != 0 ? s.basicStyle : basicStyle,
                (mask & 16) != 0 ? s.divider : divider, (mask & 32) != 0 ? s.compactStyle : compactStyle,
                (mask & 64) != 0 ? s.colorWrapper : colorWrapper, (mask & 128) != 0 ? s.badge : badge);
    }

    public TextStyleFull getFull() {
        return fullStyle;
    }

    public TextStyleConfig getConfig() {
        return configStyle;
    }

    public TextStyleBasic getBasic() {
        return basicStyle;
    }

    public TextStyleCompact getCompact() {
        return compactStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettings)) {
            return false;
        }
        AccountSettings o = (AccountSettings) obj;
        return background.equals(o.background) && fullStyle.equals(o.fullStyle) && configStyle.equals(o.configStyle)
                && basicStyle.equals(o.basicStyle) && divider.equals(o.divider) && compactStyle.equals(o.compactStyle)
                && colorWrapper.equals(o.colorWrapper) && badge.equals(o.badge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(background, fullStyle, configStyle, basicStyle, divider, compactStyle, colorWrapper, badge);
    }
}
