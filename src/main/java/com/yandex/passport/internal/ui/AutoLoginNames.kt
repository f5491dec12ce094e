package com.yandex.passport.internal.ui

import com.yandex.passport.internal.analytics.AnalyticsReporter
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity

/** The auto-login screen's analytics reporter: the process component's. */
val BaseAutoLoginActivity.eventReporter: AnalyticsReporter
    get() = PassportDi.getComponent().getEventReporter()
