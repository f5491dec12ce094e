package flags;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;

/** The app's flag store (the settings store registers itself when it is made), for Flag.value(). */
public final class Flags {
    public static volatile FlagStore store;

    private Flags() {
    }

    /** flag's current value in the store; a boolean setting's default while there is no store. */
    public static Object valueOf(Flag flag) {
        FlagStore current = store;
        if (current != null) {
            return current.get(flag).value();
        }
        return flag instanceof app.settings2.BooleanSetting ? ((app.settings2.BooleanSetting) flag).defaultValue : null;
    }
    /** The swipe trainer is opened once when the settings screen was opened by the setup wizard. */
    public static final BooleanSetting OPEN_FROM_WIZARD = FeatureFlags.swipeTrainerAfterWizard;

    /** The update banner row of the settings list. */
    public static final BooleanSetting EXTRA_SECTION = FeatureFlags.updateBannerInSettings;

    /** The top bar's logo and its back-button logic. */
    public static final BooleanSetting TOP_BAR_ACTION = FeatureFlags.logoInsteadOfTitle;

    /** Whether the suggestion panel follows the editor's input (app.holder.TaggedHolder tag 4): the AI fix promo on input changes. */
    public static final BooleanSetting inputKey = FeatureFlags.aiFixPromoOnInputChanged;

    /** Whether a copied text gets its reverse translation suggested (app.holder.TaggedHolder.isFeatureEnabled). */
    public static final BooleanSetting toggleKey = FeatureFlags.reverseTranslationByCopy;
}
