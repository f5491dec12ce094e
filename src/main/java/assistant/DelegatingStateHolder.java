package assistant;

import app.keyboard4.KeyboardModule;
import features.FeatureSettings;
import flags.FlagStore;
import kotlin.jvm.functions.Function0;

/**
 * What decides whether the AI assistant may show over the keyboard (the controller's assistant
 * condition reads it): the keyboard's settings (the user hid the assistant), the feature flags
 * (assistant button, panel, enabled), the user's feature switches (assistant off), and two live
 * questions to the controller: is the keyboard's UI language Russian, is the device locked.
 */
public final class DelegatingStateHolder {
    public final KeyboardModule settings;
    public final FlagStore flags;
    public final FeatureSettings featureSettings;
    public final Function0 isRuLocale;
    public final Function0 isKeyguardLocked;

    public DelegatingStateHolder(KeyboardModule settings, FlagStore flags, FeatureSettings featureSettings, Function0 isRuLocale, Function0 isKeyguardLocked) {
        this.settings = settings;
        this.flags = flags;
        this.featureSettings = featureSettings;
        this.isRuLocale = isRuLocale;
        this.isKeyguardLocked = isKeyguardLocked;
    }
}
