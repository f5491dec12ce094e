package ru.yandex.searchlib.notification;

/**
 * Decides whether the given application is the one that shows the bar.
 */
public interface ShowBarChecker {

    boolean isActiveBarApp(String applicationId);
}
