/*
 * A FrameLayout callback that does nothing when invoked.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.widget.FrameLayout

object EmptyFrameLayoutAction : (FrameLayout) -> Unit {
    override fun invoke(webView: FrameLayout) {
    }
}
