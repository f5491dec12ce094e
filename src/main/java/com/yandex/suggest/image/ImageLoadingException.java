package com.yandex.suggest.image;

/**
 * A suggest's image could not be had: the resource or the download is missing or unreadable.
 */
public class ImageLoadingException extends Exception {
    public ImageLoadingException() {
        super();
    }

    public ImageLoadingException(String message) {
        super(message);
    }
}
