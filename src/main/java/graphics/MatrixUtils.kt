package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's Matrix (a value class over its FloatArray) for Java callers that hold the raw values. */
object MatrixUtils {
    @JvmStatic
    fun newMatrix(): FloatArray = Matrix().values

    @JvmStatic
    fun resetToIdentity(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)

    /** LayoutCoordinates.transformToScreen, whose JVM name Java can't call. */
    @JvmStatic
    fun transformToScreen(coordinates: LayoutCoordinates, values: FloatArray) =
        coordinates.transformToScreen(Matrix(values))
}
