package com.yandex.passport.internal.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource in the compiled form the hubs call it in (resource id, changed flags, composer). */
object ResourceUtils {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = r_2.N(id, changed, composer)
}
