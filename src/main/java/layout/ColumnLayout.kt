package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.layout.ColumnPolicyFactory

/** Column's measure policy, under the name the settings content lambdas emit their columns with. */
object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicyFactory.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** Column's default arrangement (top). */
object Arrangements {
    @JvmField
    val DEFAULT_VERTICAL: Arrangement.Vertical = Arrangement.Top
}
