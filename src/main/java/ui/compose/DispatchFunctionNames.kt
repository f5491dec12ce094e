package ui.compose

import app.values.SubscriptionBuilder

// The members DispatchFunction's branches read, under the names its lines use.

/** The builder's on-next hook (its doOnNext). */
@Suppress("UNCHECKED_CAST")
internal val SubscriptionBuilder.onNext: ((Any?) -> Any?)?
    get() = doOnNext as ((Any?) -> Any?)?
