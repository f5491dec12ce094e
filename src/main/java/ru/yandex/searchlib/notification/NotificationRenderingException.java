package ru.yandex.searchlib.notification;

/**
 * The bar's views could not be drawn.
 */
public class NotificationRenderingException extends Exception {

    public NotificationRenderingException(final String message) {
        super(message);
    }

    public NotificationRenderingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
