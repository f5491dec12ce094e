package com.yandex.suggest.image.ssdk.resource;

/**
 * The colour a bundled suggest icon is tinted with; Integer.MIN_VALUE means no tint. It is read on
 * every load.
 */
public interface TintProvider {
    int getTintColor();
}
