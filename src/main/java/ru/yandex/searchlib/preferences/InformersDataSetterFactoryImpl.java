package ru.yandex.searchlib.preferences;

/**
 * The setter factory used when the configuration gives none.
 */
public class InformersDataSetterFactoryImpl implements InformersDataSetterFactory {
}
