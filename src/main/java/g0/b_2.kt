@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package g0

import androidx.collection.IntObjectMap
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

/** compose-ui's content capture (and view translation) manager under its shrunk name (`g0.b_2`). */
typealias b_2 = AndroidContentCaptureManager

/** The semantics nodes it currently knows, by id (`manager.e()`). */
fun AndroidContentCaptureManager.e(): IntObjectMap<SemanticsNodeWithAdjustedBounds> = this.currentSemanticsNodes

/** The compose view it serves (`manager.a`). */
val AndroidContentCaptureManager.a: AndroidComposeView get() = this.view

/** IntObjectMap.get under its shrunk name (`map.b(key)`). */
fun <V> IntObjectMap<V>.b(key: Int): V? = get(key)
