package E0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The composition locals of androidx.compose.ui.platform under their shrunk names: h is LocalDensity. */
object C0_2 {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}
