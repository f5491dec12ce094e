package com.yandex.passport.internal.analytics

/**
 * The account SDK's analytics reporter; members are added as their callers come into the build.
 */
class AnalyticsReporter
