/*
 * A two-argument function object chooses one of three composable content calls from the variant
 * given at construction. It holds a target, an argument and a content block, and each invocation
 * casts the first parameter to the composer. Variant 0 checks the incoming flags, variant 1
 * re-provides locals, and every other variant hosts content under a modifier and state.
 */
package app.dispatch2

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.platform.AndroidComposeView
import composition.ContentBlock
import foundation.ContentHosts
import hosting.HostState
import kotlin.jvm.internal.Lambda
import modifier.UiModifier
import node.NodeOwner
import compose.K
import compose.N

class ContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    @JvmField
    val arityCode: Int

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val content: ContentBlock

    /**
     * Fixes variant 0 with a compose view and a link handler as target and argument.
     */
    constructor(view: AndroidComposeView, handler: LinkHandler, content: ContentBlock) : super(2) {
        arityCode = 0
        target = view
        argument = handler
        this.content = content
    }

    /**
     * changed is not stored; only variant selects the branch.
     */
    constructor(target: Any?, argument: Any?, content: ContentBlock, changed: Int, variant: Int) : super(2) {
        arityCode = variant
        this.target = target
        this.argument = argument
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arityCode) {
            0 -> {
                val composer = p1 as p_2
                val flags = (p2 as Number).toInt()
                // Only the low flag bit and whether the two low bits equal 2 are passed. When the
                // check fails, composer.N runs and the locals are not provided.
                if (composer.K(flags and 1, (flags and 3) != 2)) {
                    CommonLocals.provide(target as AndroidComposeView, argument as LinkHandler, content, composer, 0)
                } else {
                    composer.N()
                }
                return Unit
            }

            1 -> {
                // Re-runs the composable with updated changed flags
                val composer = p1 as p_2
                val changed = w_2.E(1)
                CommonLocals.provide(target as NodeOwner, argument as LinkHandler, content, composer, changed)
                return Unit
            }

            else -> {
                val composer = p1 as p_2
                val changed = w_2.E(385)
                val state = argument as HostState
                val block = content
                ContentHosts.host(target as UiModifier, state, block, composer, changed)
                return Unit
            }
        }
    }
}
