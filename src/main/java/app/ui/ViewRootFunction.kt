/*
 * Routes three-argument callbacks to five branches chosen by caseId, casting the arguments and the
 * receiver as each branch needs. Case 0 forwards a pointer position to the receiver. Case 1
 * applies a modifier to a node during composition. Every other caseId returns the root view of its
 * receiver. Branches that return nothing fall through to Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import android.content.Context
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorView
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorViewHolder
import kotlin.jvm.internal.Lambda

class ViewRootFunction(
    val caseId: Int,
    val receiver: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {

            0 -> {
                val aMeasurable = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val bMeasurable = p2 as androidx.compose.ui.input.pointer.PointerInputChange
                val pos = (p3 as androidx.compose.ui.geometry.Offset).packedValue

                // Only the second change's position is used; the first change and the offset in p3
                // are cast but otherwise unused.
                val c = bMeasurable.position.packedValue

                (receiver as J.w0_2).i.b(c)
            }

            1 -> {
                val composer = (p1 as androidx.compose.runtime.x0_2).a
                val composition = p2 as androidx.compose.runtime.Composer
                val bit = (p3 as Number).toInt()

                val oldDispatcher = composition.P
                // P is read before the modifier is set, and that earlier value is what gets
                // compared and passed to m.c_2.l below.
                val delegate = e0.t_2.d(composition, receiver as Modifier)

                composer.U(509942095)
                androidx.compose.runtime.w_2.A(
                    ComposeUiNode.SetModifier,
                    composer,
                    delegate
                )

                val g = ComposeUiNode.SetCompositeKeyHash
                // The stored value is refreshed while inserting or when it changed
                if (composer.O || composer.H() != oldDispatcher) {
                    m.c_2.l(oldDispatcher, composer, oldDispatcher, g)
                }

                composer.p(false)
            }

            // This case and the two after it ignore the context and both ints beyond their casts,
            // which still throw if p2 or p3 is not a Number, and return the receiver's root view.
            2 -> {
                val context = p1 as Context
                val viewType = (p2 as Number).toInt()
                val parent = (p3 as Number).toInt()

                return (receiver as BouncerErrorView).getRoot()
            }

            3 -> {
                val context = p1 as Context
                val viewType = (p2 as Number).toInt()
                val parent = (p3 as Number).toInt()

                return (receiver as BouncerErrorViewHolder).getRoot()
            }

            else -> {
                // Any caseId other than 0 to 3 lands here and needs a J6.n_2 receiver.
                val context = p1 as Context
                val viewType = (p2 as Number).toInt()
                val parent = (p3 as Number).toInt()

                return (receiver as J6.n_2).getRoot()
            }
        }
        return Unit
    }
}
