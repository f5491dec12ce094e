package com.yandex.passport.internal.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the account screens that run as activities of their own (account selector,
 * auto-login dialog, send-auth-to-track).
 */
open class BaseActivity : AppCompatActivity()
