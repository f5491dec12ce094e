package ru.yandex.searchlib.util;

public final class Assert {

    private Assert() {
    }

    public static void notNull(String message, Object object) {
        if (object == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void assertNotNull(String message, Object object) {
        notNull(message, object);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
