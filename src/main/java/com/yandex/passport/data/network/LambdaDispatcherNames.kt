package com.yandex.passport.data.network

import android.content.Context
import com.yandex.passport.common.coroutine.ActivityScopeProvider
import com.yandex.passport.common.coroutine.CoroutineDispatchers2
import com.yandex.passport.internal.sloth.performers.ExcludedScopesPerformer
import com.yandex.passport.internal.sloth.performers.SmsRetrieverPerformer
import kotlinx.coroutines.CoroutineDispatcher

// Members that LambdaDispatcher's kinds read under names their classes do not have.

/**
 * The texts the excluded-scopes command may send to the web sign-in page (kind 5): the app's context
 * for the built-in agreement texts, the texts the host app overrides (none: the sign-in SDK's overrides
 * are not in the tree) and whether the host is a taxi app (not here).
 */
class SlothStrings(@JvmField val context: Context, @JvmField val overrides: Map<Any?, String>, @JvmField val isTaxi: Boolean)

/** Kind 5: the performer's texts, from its sloth dependencies' context. */
val ExcludedScopesPerformer.strings: SlothStrings
    get() = SlothStrings(dependencies.context as Context, emptyMap(), false)

/** Kind 6: what the SMS performer's dispatchers come from (its dispatcher provider, the activity scope provider). */
val SmsRetrieverPerformer.scopeProvider: Any?
    get() = dispatcher

/** Kind 6: the activity scope provider's dispatchers. */
val ActivityScopeProvider.coroutineDispatchers: CoroutineDispatchers2
    get() = dispatchers

/** Kind 6: the dispatcher for background work (the IO one). */
val CoroutineDispatchers2.backgroundDispatcher: CoroutineDispatcher
    get() = ioDispatcher

/** Kind 17: the web screen's configuration (its UI dependencies: appearance = the theme). */
val com.yandex.passport.sloth.ui.SlothWebViewController.config: com.yandex.passport.sloth.ui.dependencies.SlothUiDependencies
    get() = dependencies

/** Kind 19: the web screen's UI (the controller itself, whose layout holds the web view). */
val com.yandex.passport.sloth.ui.SlothWebViewController.ui: com.yandex.passport.sloth.ui.SlothWebViewController
    get() = this

/** Kind 19: the web screen's layout (the controller itself: its web view). */
val com.yandex.passport.sloth.ui.SlothWebViewController.layout: com.yandex.passport.sloth.ui.SlothWebViewController
    get() = this
