/*
 * Turns a theme group name into its display title. The exact name picks a string resource ID, the
 * application loads that string, and the result is upper-cased. Names outside the listed set are
 * rejected with an exception, so callers must pass one of them.
 */
package app.preview;

import android.app.Application;

import java.util.Locale;

public final class ThemeTitleResolver {

    public final Application application;

    public ThemeTitleResolver(Application application) {
        this.application = application;
    }

    /**
     * Nothing is cached; each call looks up the resource again.
     */
    public final String getTitle(String themeGroupName) {
        int titleResId;

        // Matching is exact and case-sensitive, so "default" or " DEFAULT" falls to the default
        // branch. A null name throws NullPointerException from the switch itself.
        switch (themeGroupName) {
            case "DEFAULT":
                titleResId = 2132017775;
                break;
            case "PETALS":
                titleResId = 2132017772;
                break;
            case "POWDER":
                titleResId = 2132017774;
                break;
            case "WINTER":
                titleResId = 2132017778;
                break;
            case "SEMIGRADIENT":
                titleResId = 2132017767;
                break;
            case "FERN":
                titleResId = 2132017763;
                break;
            case "MONO":
                titleResId = 2132017768;
                break;
            case "FLAT":
                titleResId = 2132017764;
                break;
            case "NEON":
                titleResId = 2132017769;
                break;
            case "DOUBLE_GRADIENT":
                titleResId = 2132017765;
                break;
            case "PHOTO":
                titleResId = 2132017773;
                break;
            case "OLD_BUILT_IN":
                titleResId = 2132017771;
                break;
            case "GRID":
                titleResId = 2132017770;
                break;
            case "EFFECTS":
                titleResId = 2132017777;
                break;
            case "BRIGHT":
                titleResId = 2132017766;
                break;
            case "DIAMONDS":
                titleResId = 2132017761;
                break;
            case "DARK_GRADIENT":
                titleResId = 2132017760;
                break;
            case "AUTUMN":
                titleResId = 2132017776;
                break;
            case "CARAMEL":
                titleResId = 2132017756;
                break;
            case "LIGHT_DOUBLE_GRADIENT":
                titleResId = 2132017754;
                break;
            case "DYNAMIC_COLORS":
                titleResId = 2132017801;
                break;
            case "CIRCLE":
                titleResId = 2132017757;
                break;
            case "FLOWER_BUDS":
                titleResId = 2132017755;
                break;
            case "CIRCLES":
                titleResId = 2132017758;
                break;
            case "CUSTOM_THEMES":
                titleResId = 2132017759;
                break;
            // Reached for every unlisted name; the exception carries only a fixed message, not the
            // name.
            default:
                throw new IllegalArgumentException("Wrong themes group name");
        }

        String string = this.application.getString(titleResId);
        // Locale.ROOT keeps upper-casing free of per-locale rules, so a string "fern" becomes
        // "FERN" whatever the device language, including languages with special dotted-i casing.
        return string.toUpperCase(Locale.ROOT);
    }

    /** The title of a theme group (the name the theme list reads it by). */
    public final String nameFor(String themeGroupName) {
        // Same result and same exceptions as getTitle.
        return getTitle(themeGroupName);
    }
}
