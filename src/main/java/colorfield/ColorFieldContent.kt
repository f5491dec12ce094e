package colorfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composed

/** The colour field's hint slot (a compiled composable lambda): the digits' form, shown while the field is empty. */
class ColorFieldContent private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composed(composer) { Text("rrggbb") }
    }

    companion object {
        @JvmField
        val INSTANCE = ColorFieldContent()
    }
}
