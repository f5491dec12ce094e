package com.yandex.passport.internal.database

/**
 * The light or dark look a sign-in screen is drawn in (sloth.ui.dependencies LightMode, DarkMode).
 */
interface Mode
