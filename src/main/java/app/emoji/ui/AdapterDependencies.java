/*
 * Immutable bundle of the emoji index, picker listener, image loader and adapter holder. All four
 * are fixed at construction so they can be passed around together as one value.
 */
package app.emoji.ui;

import app.images.ImageLoader;

import emoji.provider.EmojiIndex;

import emoji2.AdapterHolder;
import emoji2.EmojiPickerListener;

public final class AdapterDependencies {
    public final EmojiIndex scope;
    public final EmojiPickerListener listener;
    public final ImageLoader imageLoader;
    public final AdapterHolder factory;

    public AdapterDependencies(EmojiIndex scope, EmojiPickerListener listener, ImageLoader imageLoader, AdapterHolder factory) {
        this.scope = scope;
        this.listener = listener;
        this.imageLoader = imageLoader;
        this.factory = factory;
    }
}
