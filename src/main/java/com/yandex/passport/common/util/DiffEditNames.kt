package com.yandex.passport.common.util

import diff.DiffEdit

/** A diff edit's new range under the shrunk names the highlight code reads (b = start, c = end). */
internal val DiffEdit.b: Int
    get() = start

internal val DiffEdit.c: Int
    get() = end
