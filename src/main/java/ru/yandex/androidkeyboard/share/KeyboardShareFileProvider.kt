/*
 * Publishes files through the androidx FileProvider under this keyboard's own provider class.
 */
package ru.yandex.androidkeyboard.share

import androidx.core.content.FileProvider as FileProviderBase

class KeyboardShareFileProvider : FileProviderBase()
