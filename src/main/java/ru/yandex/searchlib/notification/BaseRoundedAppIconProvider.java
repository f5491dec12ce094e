package ru.yandex.searchlib.notification;

/**
 * Supplies the app icon drawn in the rounded bar styles.
 */
public abstract class BaseRoundedAppIconProvider {
}
