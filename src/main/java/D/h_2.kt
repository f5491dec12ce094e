package D

import androidx.compose.ui.Alignment

/**
 * The horizontal alignment of a spaced arrangement under its shrunk name (`D.h_2(2, 2)`, the
 * accounts row of common.util.PassportUtils.accountsGrid): [kind] 0 start, 1 end, 2 centre; [mask] is
 * the shrunk constructor's defaults mask and picks nothing. Guess: the row's kind 2 is the centre
 * (the logout sheet's one or two large avatars sit in the middle).
 */
fun h_2(kind: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Alignment.Horizontal = when (kind) {
    0 -> Alignment.Start
    1 -> Alignment.End
    else -> Alignment.CenterHorizontally
}
