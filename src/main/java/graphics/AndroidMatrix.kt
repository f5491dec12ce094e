package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Compose's android.graphics.Matrix conversion for Java callers that hold the raw values. */
object AndroidMatrix {
    @JvmStatic
    fun setFrom(target: android.graphics.Matrix, values: FloatArray) = target.setFrom(Matrix(values))
}
