package com.yandex.passport.data.network.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.internal.properties.ProgressProperties

/** The property conversions InternalUtils calls under this name (PassportUiHelpers does them). */
object CoreHelpers {
    /** A copy of [source]'s progress settings (PassportUiHelpers.copyProgressProperties). */
    @JvmStatic
    fun toProgressProperties(source: ProgressOptions): ProgressProperties =
        PassportUiHelpers.copyProgressProperties(source)

    /**
     * One button of the social sign-in row (InternalUtils.ComposeSocialButtons): the network's icon
     * [iconRes] on a rounded plate, named by [textRes] for accessibility, calling [onClick]; a
     * [highlighted] button has a filled plate, the others an outlined one. [changed] and
     * [defaults] are the compiled call's flags.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun SocialButton(
        iconRes: Int,
        textRes: Int,
        changed: Int,
        defaults: Int,
        onClick: () -> Unit,
        composer: Composer,
        modifier: Modifier,
        highlighted: Boolean,
    ) {
        composed(composer) {
            val shape = RoundedCornerShape(12.dp)
            val plate = if (highlighted) {
                modifier.background(Color(0x14000000), shape)
            } else {
                modifier.border(1.dp, Color(0x29000000), shape)
            }
            Box(plate.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
                Image(painterResource(iconRes), stringResource(textRes), Modifier.size(24.dp))
            }
        }
    }
}
