package com.yandex.passport.internal.ui.bouncer.model

import android.content.Intent

/**
 * Calls to process the result of the web fallback activity.
 *
 * @param code result code from web fallback activity
 * @param data result intent
 */
internal data class ProcessFallbackResultEvent(val code: Int, val data: Intent?) : BouncerAction {
    /**
     * data is null when the activity returned no intent, and then prints as "data=null".
     */
    override fun toString(): String = "ProcessFallbackResult(code=$code, data=$data)"
}
