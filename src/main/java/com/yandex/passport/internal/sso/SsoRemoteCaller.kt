package com.yandex.passport.internal.sso

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper

/**
 * Calls another application's single sign-on service; a failed call is reported through
 * [reporter] (none: not reported).
 */
class SsoRemoteCaller(@JvmField val reporter: Reporter?) {
    /** Sends the single sign-on events to the analytics [tracker]. */
    class Reporter(@JvmField val tracker: AnalyticsTrackerWrapper)
}
