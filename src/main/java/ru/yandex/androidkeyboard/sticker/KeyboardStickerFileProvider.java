/*
 * FileProvider subclass with no added behaviour; every call goes to the AndroidX FileProvider.
 */
package ru.yandex.androidkeyboard.sticker;

import androidx.core.content.FileProvider;

public class KeyboardStickerFileProvider extends FileProvider {}
