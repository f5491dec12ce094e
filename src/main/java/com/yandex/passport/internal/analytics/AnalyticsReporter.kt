package com.yandex.passport.internal.analytics

/**
 * The account SDK's analytics reporter (the process component's provideEventReporter, built on
 * the analytics tracker); members are added as their callers come into the build.
 */
class AnalyticsReporter(
    @JvmField val tracker: AnalyticsTrackerWrapper,
)
