package com.yandex.passport.sloth.ui

/** The callback a sign-in screen's activity result is handed to. */
typealias SlothResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
