/*
 * Enables informers only when both a config and an underlying settings object agree.
 */
package ru.yandex.searchlib.informers;

public class FilteredInformersSettings implements InformersSettings {

    private final InformersConfig config;
    private final InformersSettings settings;

    public FilteredInformersSettings(final InformersConfig config,
                                     final InformersSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public boolean isEnabled() {
        // Short-circuits, so the wrapped settings are not queried when the config is off.
        return config.isEnabled() && settings.isEnabled();
    }

    @Override
    public boolean isInformerEnabled(final String informerId) {
        return config.isInformerEnabled(informerId) && settings.isInformerEnabled(informerId);
    }
}
