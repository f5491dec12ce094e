package ru.yandex.androidkeyboard.views.keyboard.layout

import android.graphics.Typeface
import app.util3.CommonUtils
import ime.KeyAction

/** A popup key's code (KeyAction.keyCode) under the name the key tops read it by. */
internal val KeyAction.code: Int
    get() = keyCode

/** The hint font's resource id that the key tops share (CommonUtils.sharedInteger); null for the default font. */
internal fun CommonUtils.getSharedInteger(): Int? = sharedInteger

/** The hint font once loaded (CommonUtils.sharedTypeface), so later keys reuse it. */
internal fun CommonUtils.getSharedTypeface(): Typeface? = sharedTypeface

internal fun CommonUtils.setSharedTypeface(typeface: Typeface) {
    sharedTypeface = typeface
}
