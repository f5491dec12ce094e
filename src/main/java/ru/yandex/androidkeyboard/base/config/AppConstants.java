package ru.yandex.androidkeyboard.base.config;

/**
 * Constants of the app build.
 */
public final class AppConstants {
    /** The application package, whose resources hold the built-in dictionaries. */
    public static final String PACKAGE_NAME = "ru.yandex.androidkeyboard";

    private AppConstants() {
    }
}
