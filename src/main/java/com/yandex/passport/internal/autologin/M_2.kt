package com.yandex.passport.internal.autologin

/** The settings screen's auto-login manager under its shrunk name (app.prefs.SettingsState.autoLogin). */
typealias M_2 = AutoLoginManager
