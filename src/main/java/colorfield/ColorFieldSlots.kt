package colorfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composed

/** The colour field's fixed slots (compiled composable lambdas): [leading] the '#' before the hex digits; no trailing slot. */
object ColorFieldSlots {
    @JvmField
    val leading: Function2<Composer, Int, Unit> = { composer, _ -> composed(composer) { Text("#") } }

    @JvmField
    val trailing: Function2<Composer, Int, Unit>? = null
}
