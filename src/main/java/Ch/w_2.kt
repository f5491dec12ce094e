package Ch

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** A Modifier.offset block under its shrunk name: kind 28 moves the tab indicator to its animated left edge ([state], in dp). */
class w_2(private val kind: Int, private val state: State<*>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) { IntOffset((state.value as Dp).roundToPx(), 0) }
}
