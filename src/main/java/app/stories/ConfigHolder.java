package app.stories;

import buttons.ButtonsHolder;

/**
 * Wraps one ButtonsHolder result, set only in the constructor.
 */
public final class ConfigHolder {

    public final ButtonsHolder configResult;

    public ConfigHolder(ButtonsHolder configResult) {
        this.configResult = configResult;
    }
}
