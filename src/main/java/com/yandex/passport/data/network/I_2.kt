package com.yandex.passport.data.network

/** The completion status of an account's user info: [a] the answer's status, then whether it is complete and may, should or must be completed, and where. */
class I_2(
    @JvmField val a: String?,
    @JvmField val isComplete: Boolean,
    @JvmField val isCompletionAvailable: Boolean,
    @JvmField val isCompletionRecommended: Boolean,
    @JvmField val isCompletionRequired: Boolean,
    @JvmField val completionUrl: String?,
)
