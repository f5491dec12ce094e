package com.yandex.passport.internal.ui.authsdk

import android.content.Intent

/**
 * How the auth-SDK screen ends: the activity result code and data handed back to the calling app
 * (0, RESULT_CANCELED, with no data when the user cancels or declines).
 */
class ResultEvent @JvmOverloads constructor(
    @JvmField val resultCode: Int,
    @JvmField val data: Intent? = null,
)
