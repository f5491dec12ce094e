package arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose arrangements for Java content code. */
object Arrangements {
    /** Children [space] dp apart (Arrangement.spacedBy). */
    @JvmStatic
    fun spacedBy(space: Int): SpacedArrangement = SpacedArrangement(Arrangement.spacedBy(space.dp))
}
