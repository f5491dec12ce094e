package com.yandex.passport.common.ui.view

import android.widget.FrameLayout

/**
 * The layout params factory of the account screens' scroll views: a (width, height) pair becomes
 * the FrameLayout.LayoutParams a scroll view's child takes.
 */
object ScrollViewDefaults : (Int, Int) -> FrameLayout.LayoutParams {
    override fun invoke(width: Int, height: Int): FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, height)
}
