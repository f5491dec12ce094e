package com.yandex.passport.internal.push

import android.os.Bundle
import com.yandex.passport.internal.report.reporters.PushReporter

/**
 * Reads a push message's payload from its bundle (the stored payload, the push code method): the
 * account's uid value, the raw payload and the message id. The bundle's keys are given nowhere in
 * the code: plain ones. A missing or unreadable uid is 0, which no account has.
 */
class PushPayloadFactory(@JvmField val reporter: PushReporter) {

    fun create(bundle: Bundle): PushPayload =
        PushPayload(
            uid = bundle.getString(KEY_UID)?.toLongOrNull() ?: 0L,
            payload = bundle.getString(KEY_PAYLOAD),
            payloadId = bundle.getString(KEY_PUSH_ID),
        )

    companion object {
        const val KEY_UID = "uid"
        const val KEY_PAYLOAD = "payload"
        const val KEY_PUSH_ID = "push_id"
    }
}
