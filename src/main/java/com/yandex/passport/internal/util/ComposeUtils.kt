package com.yandex.passport.internal.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The Compose calls common.util PassportUtils makes in compiled form: painter is painterResource. */
object ComposeUtils {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = r_2.N(id, changed, composer)
}
