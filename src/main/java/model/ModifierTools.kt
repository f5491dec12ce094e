package model

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier materializing (composed elements resolved against the composer), as the settings content lambdas call it. */
object ModifierTools {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}

/** Column's default horizontal alignment (start). */
object Alignments {
    @JvmField
    val DEFAULT_HORIZONTAL: Alignment.Horizontal = Alignment.Start
}
