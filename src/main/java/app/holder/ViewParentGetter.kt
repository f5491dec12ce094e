/*
 * Exposes ViewParent.getParent as a one-argument function reference and returns whatever getParent
 * gives, which may be null.
 */
package app.holder

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ViewParentGetter : FunctionReferenceImpl(
    1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0
), (ViewParent) -> Any? {
    override operator fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.getParent()
    }
}
