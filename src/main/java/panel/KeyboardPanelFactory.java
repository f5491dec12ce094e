package panel;

import condition.Condition;
import kotlin.jvm.functions.Function0;

/**
 * What the keyboard's panels are made from (app.prefs.ProviderFactory kind 4 builds it for the input view
 * controller): the keyboard's settings module, the feature flags, the promo made by the promo factory,
 * the condition that the panels are shown under, the controller's four panel callbacks (its callbacks
 * 5 to 8) and the check whether the keyboard is in Russian (the controller's isRuLocale). Guess from the
 * caller, which only constructs it: a holder of the panels' inputs.
 */
public final class KeyboardPanelFactory {
    public final Object settingsSource;
    public final Object featureFlags;
    public final Object promo;
    public final Condition condition;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 isRuLocale;

    public KeyboardPanelFactory(Object settingsSource, Object featureFlags, Object promo, Condition condition, Function0 firstCallback,
            Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 isRuLocale) {
        this.settingsSource = settingsSource;
        this.featureFlags = featureFlags;
        this.promo = promo;
        this.condition = condition;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.isRuLocale = isRuLocale;
    }
}
