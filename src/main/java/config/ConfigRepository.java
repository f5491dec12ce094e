package config;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

/**
 * The app's feature config as the keyboard's banner and promo conditions read it
 * (getConfig().features.banner.enabled, .promo.enabled, .promo.link): taken from the remote flags
 * store each time it is asked, so a new experiment value counts at once.
 */
public final class ConfigRepository {
    public final SettingsStore flags;

    public ConfigRepository(SettingsStore flags) {
        this.flags = flags;
    }

    public AppConfig getConfig() {
        boolean bannerEnabled = (Boolean) flags.get(FeatureFlags.bannerEnabled).value();
        boolean promoEnabled = (Boolean) flags.get(FeatureFlags.promoEnabled).value();
        String promoLink = (String) flags.getStringSetting(FeatureFlags.promoLink).value();
        return new AppConfig(new AppConfig.Features(new AppConfig.Banner(bannerEnabled), new AppConfig.Promo(promoEnabled, promoLink)));
    }
}
