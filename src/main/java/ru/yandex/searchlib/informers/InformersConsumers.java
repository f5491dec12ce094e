package ru.yandex.searchlib.informers;

/**
 * Use this class if you need to combine settings from several consumers.
 */
public class InformersConsumers {

    /**
     * getSettings returns this same instance every time, and addSettings appends to its list.
     */
    private final CombinedInformersSettings combinedSettings = new CombinedInformersSettings();

    /**
     * Returns the combined settings for all consumers.
     *
     * @return Combined settings for all consumers.
     */
    public InformersSettings getSettings() {
        return combinedSettings;
    }

    /**
     * Adds the informers settings of a consumer.
     *
     * @param settings Settings to add.
     */
    public void addSettings(InformersSettings settings) {
        combinedSettings.settings.add(settings);
    }

}
