@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import compose.callLibrary

/** ScrollingLogic's scroll step under the shrunk name DispatchLambda3 calls it by. */
object p1_2 {
    /** Scrolls [logic] by [offset] in [scope] from input [source] (1: user input); gives the offset consumed. */
    @JvmStatic
    fun a(logic: ScrollingLogic, scope: ScrollScope, offset: Offset, source: Int): Offset =
        Offset(
            logic.callLibrary(
                "performScroll-3eAAhYA",
                arrayOf(ScrollScope::class.java, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                scope,
                offset.packedValue,
                source,
            ) as Long,
        )
}
