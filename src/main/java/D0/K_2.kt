@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package D0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

/** compose-ui's LayoutNode under the shrunk name the code casts to (`D0.K_2`). */
typealias K_2 = LayoutNode

/** The compose view the node is attached to, null while detached (`import D0.n`). */
val LayoutNode.n: AndroidComposeView? get() = owner as? AndroidComposeView

/**
 * The view group that holds the compose view's embedded Android views, by its compiled name (created on first use).
 * Typed as its public ViewGroup: the handler's own type is internal to compose-ui, and the Kotlin back end fails on
 * a call from another source file whose result is that type.
 */
fun AndroidComposeView.`getAndroidViewsHandler$ui_release`(): android.view.ViewGroup = androidViewsHandler

/** LayoutNode.density = [density] (`import D0.Z`). */
fun LayoutNode.Z(density: androidx.compose.ui.unit.Density) {
    this.density = density
}
