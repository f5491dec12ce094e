package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Layout modifiers under their shrunk names: layoutId (c) and onPlaced (e). */
object a_2 {
    /** layoutId(id). */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** onPlaced(onPlaced). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier, onPlaced: Function1<*, *>): Modifier = modifier.onPlaced(onPlaced as (LayoutCoordinates) -> Unit)
}
