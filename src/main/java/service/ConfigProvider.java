package service;

import config.ConfigRepository;

/**
 * The controller's way to the app's feature config: the service's context (the promo and banner
 * conditions look the config repository up with it), and get() for that repository itself.
 */
public final class ConfigProvider {
    public final KeyboardContext context;

    public ConfigProvider(KeyboardContext context) {
        this.context = context;
    }

    public ConfigRepository get() {
        return paint.PaintUtils.getConfigRepository(context);
    }
}
