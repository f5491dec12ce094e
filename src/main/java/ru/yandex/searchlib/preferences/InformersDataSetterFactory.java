package ru.yandex.searchlib.preferences;

/**
 * Lets a configuration choose how informer data is written into the local preferences.
 */
public interface InformersDataSetterFactory {
}
