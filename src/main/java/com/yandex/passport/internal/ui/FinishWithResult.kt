package com.yandex.passport.internal.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

/** Kotlin callers' form of UiHelpers.finishWithResult: sets the activity's result and finishes it. */
fun Activity.finishWithResult(result: ActivityResult) = UiHelpers.finishWithResult(this, result)
