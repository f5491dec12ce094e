package ru.yandex.androidkeyboard.views.keyboard.layout

import ime.KeyAction

/** A popup key's code (KeyAction.keyCode) under the name the key tops read it by. */
internal val KeyAction.code: Int
    get() = keyCode
