package ru.yandex.androidkeyboard.share

import provider.FileProviderBase

/**
 * Adds no behaviour of its own; everything comes from FileProviderBase.
 */
class KeyboardShareFileProvider : FileProviderBase()
