@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

/** The BoxScope receiver under its shrunk name: `b_2.a` is BoxScopeInstance. */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
