package app.jallezo;

import app.dictionary2.LanguageComponentResolver;

// Holds the component resolver handed to the offline recognizer (its model and rules files by kind and name).
public final class ConfigHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final LanguageComponentResolver config;

    public ConfigHolder(LanguageComponentResolver komponentbaseConfig) {
        this.config = komponentbaseConfig;
    }
}
