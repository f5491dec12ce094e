package Z0

import androidx.compose.ui.text.style.TextAlign

/** compose-ui-text's TextAlign built from its int value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), as the shrunk constructor call `Z0.l_2(3)` makes it. */
fun l_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
