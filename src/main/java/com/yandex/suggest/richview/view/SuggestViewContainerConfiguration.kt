/*
 * Holds the color resource id used for the container's undefined state as a companion constant.
 */
package com.yandex.suggest.richview.view

import androidx.annotation.ColorRes
import com.yandex.suggest.richview.R

abstract class SuggestViewContainerConfiguration {
    companion object {
        @ColorRes
        val defaultColor = R.color.richview_container_undefined_state_color
    }
}
