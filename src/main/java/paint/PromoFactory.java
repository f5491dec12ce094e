package paint;

import config.AppConfig;
import config.ConfigRepository;

/**
 * Makes the promo that the keyboard's panels show (app.prefs.ProviderFactory kind 4 hands it to the
 * KeyboardPanelFactory next to the banner switch, the keyboard and toolbar panels, the landscape check and
 * the Russian-locale check): create() reads the promo's switch and link from the app's feature config at
 * that moment (ConfigRepository.getConfig().features.promo), so a new experiment value counts for the panels
 * made after it.
 */
public final class PromoFactory {
    public final ConfigRepository repository;

    public PromoFactory(ConfigRepository repository) {
        this.repository = repository;
    }

    public AppConfig.Promo create() {
        return repository.getConfig().features.promo;
    }
}
