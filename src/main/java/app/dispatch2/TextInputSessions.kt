/*
 * Starts a text input session for a modifier node through its owning Android compose view. The
 * node's locals are checked for a provided interceptor first. The Nothing return type means
 * neither function returns normally.
 */
package app.dispatch2

import androidx.compose.runtime.a1_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.platform.AndroidComposeView
import composition.LocalsMap
import ime.text.SessionBlock
import ime.text.TextInputModifierNode
import modifier.ModifierNode
import node.NodeOwner
import node.NodeRequirements

@JvmField
val textInputInterceptorLocal: a1_2<Any?> = a1_2(InterceptorDefault.instance)

suspend fun establishTextInputSession(node: TextInputModifierNode, block: SessionBlock): Nothing {
    // Runs before any lookup, so an unattached node fails here with IllegalArgumentException and
    // never reaches the owner or layout-node requirements.
    require((node as ModifierNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
    val owner = NodeRequirements.requireOwner(node)
    val locals = NodeRequirements.requireLayoutNode(node).localsMap as LocalsMap
    // A provided interceptor value is not supported here
    if (w_2.x(locals, textInputInterceptorLocal) != null) {
        throw ClassCastException()
    }
    startTextInputSession(owner, block)
}

/**
 * The owner must be an AndroidComposeView, or the cast throws before the block is handed on.
 */
suspend fun startTextInputSession(owner: NodeOwner, block: SessionBlock): Nothing {
    (owner as AndroidComposeView).P(block)
}
