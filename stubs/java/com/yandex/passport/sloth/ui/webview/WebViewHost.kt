// Stand-in: the sign-in SDK's web view host and its set-up job (sloth WebViewHost, WebViewSetupTask), not in the tree: the job sets nothing up.
package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.SlothScreen
import kotlin.coroutines.Continuation

class WebViewHost

class WebViewSetupTask(
    @JvmField val screen: SlothScreen,
    @JvmField val host: WebViewHost,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
