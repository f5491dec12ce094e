package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) with the sides in dp as plain floats, as the account hubs build them. */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
