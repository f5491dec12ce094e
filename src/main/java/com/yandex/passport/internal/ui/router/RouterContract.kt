package com.yandex.passport.internal.ui.router

/** The sign-in router's activity-result contracts (their in-tree base: an intent in, the activity's result out). */
typealias RouterContract = app.contract.IntentContract
