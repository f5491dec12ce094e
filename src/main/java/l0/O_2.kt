package l0

import android.graphics.RenderNode

/** compose-ui-graphics' API 29 render-node helper under its shrunk name: i drops a node's display list. */
object O_2 {
    @JvmStatic
    fun i(node: RenderNode) {
        node.discardDisplayList()
    }
}
