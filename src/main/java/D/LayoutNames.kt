@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) under its shrunk name (`D.l0_2(...)`); sizes in dp, held as plain floats. */
fun l0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

