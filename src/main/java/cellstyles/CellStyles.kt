package cellstyles

import com.yandex.passport.common.util.KeyCellStyle
import com.yandex.passport.common.util.MiddleCellStyle
import com.yandex.passport.common.util.RightCellStyle
import com.yandex.passport.internal.credentials.LeftCellStyle

// The fills of a theme preview's cells: one color, or a gradient from startColor (top) to endColor
// (bottom). Colors are packed (Long), as Compose's Color holds them.

data class SolidKeyCellStyle(val color: Long) : KeyCellStyle

data class GradientKeyCellStyle(val startColor: Long, val endColor: Long) : KeyCellStyle

data class SolidLeftCellStyle(val color: Long) : LeftCellStyle

data class GradientLeftCellStyle(val startColor: Long, val endColor: Long) : LeftCellStyle

data class SolidMiddleCellStyle(val color: Long) : MiddleCellStyle

data class GradientMiddleCellStyle(val startColor: Long, val endColor: Long) : MiddleCellStyle

data class SolidRightCellStyle(val color: Long) : RightCellStyle

data class GradientRightCellStyle(val startColor: Long, val endColor: Long) : RightCellStyle
