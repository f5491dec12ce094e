package previewmodel

import com.yandex.passport.common.util.PreviewBackground

/** A theme preview's background of one color (packed). */
data class SolidBackground(val color: Long) : PreviewBackground

/** A theme preview's background graded from startColor (top) to endColor (bottom), both packed. */
data class GradientBackground(val startColor: Long, val endColor: Long) : PreviewBackground

/** The icon drawn over a theme preview, by the drawable name that the preview's drawable provider takes. */
data class PreviewIcon(val name: String)
