// Stand-in: the maker's div-layout SDK's binding context (app.core.BindingContext), not served to us: the resolver its values are read with.
package app.core

import app.resolve.DisplayContext

class BindingContext(@JvmField val resolver: DisplayContext) {
    /** [resolver] under the name the transition builder (screen.OffsetAnimator) reads it by. */
    val displayContext: DisplayContext get() = resolver
}
