package ru.yandex.searchlib;

/** No content provider answers the uri. */
public class ContentProviderNotFoundException extends Exception {

    public ContentProviderNotFoundException(String message) {
        super(message);
    }
}
