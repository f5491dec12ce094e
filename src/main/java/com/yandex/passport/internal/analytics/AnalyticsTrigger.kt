package com.yandex.passport.internal.analytics

/**
 * What made an account be saved, as the account saver reports it with the save: the sign-in's
 * source ([AnalyticsFromValue.fromValue]).
 */
class AnalyticsTrigger(@JvmField val from: String) {
    override fun toString(): String = "AnalyticsTrigger(from=$from)"
}
