package transitions

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

/** Compose's animation converters by the type they animate. */
object VectorConverters {

    @JvmField
    val DP: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
