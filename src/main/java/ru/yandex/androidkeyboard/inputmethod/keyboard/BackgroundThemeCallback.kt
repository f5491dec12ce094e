package ru.yandex.androidkeyboard.inputmethod.keyboard

import app.di3.ActionCallback
import app.ui4.ThemeConfig

/**
 * The theme walk's callback (app.di3.ActionCallback) under the names the keyboard's background view
 * gives its passes: the render pass (setTheme) sets the background image, the bind pass
 * (onThemeChanged) its effect drawable, and whether the walk goes on into children is hasCustomTheme.
 */
interface BackgroundThemeCallback : ActionCallback {
    fun hasCustomTheme(): Boolean

    fun applyBackground(theme: ThemeConfig)

    fun applyBackgroundEffect(theme: ThemeConfig)

    override fun isActive(): Boolean = hasCustomTheme()

    override fun setTheme(theme: ThemeConfig) = applyBackground(theme)

    override fun onThemeChanged(theme: ThemeConfig) = applyBackgroundEffect(theme)
}
