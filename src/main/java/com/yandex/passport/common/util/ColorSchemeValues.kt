package com.yandex.passport.common.util

import androidx.compose.material3.ColorScheme

/** The colour of text and icons on the scheme's surfaces (onSurface), packed. */
internal val ColorScheme.contentColor: Long
    get() = onSurface.value.toLong()
