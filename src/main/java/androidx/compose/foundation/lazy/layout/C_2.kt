package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

/** A holder of the drawing node that is redrawn when the holder's content changes (TaggedLambda tag 23). */
class C_2 {
    @JvmField
    var j: DrawModifierNode? = null
}
