package ru.yandex.androidkeyboard.sticker;

import fileprovider.FileProviderBase;

/**
 * Adds no behaviour of its own; everything comes from FileProviderBase.
 */
public class KeyboardStickerFileProvider extends FileProviderBase {}
