package app.jallezo;

import app.di3.ComponentProvider;

// Holds the ComponentProvider handed to the offline recognizer.
public final class ConfigHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final ComponentProvider config;

    public ConfigHolder(ComponentProvider komponentbaseConfig) {
        this.config = komponentbaseConfig;
    }
}
