package D

/** Arrangement.HorizontalOrVertical under the shrunk name the code declares it by (`D.f_2`, what `D.i.g(space)` gives). */
typealias f_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

/**
 * Arrangement.spacedBy([space] dp, [alignment]) in the form the shrunk code constructs it
 * (`D.f_2(8f, D.h_2(2, 2))`, common.util.PassportUtils.accountsGrid): items [space] dp apart, the
 * group placed by [alignment].
 */
fun f_2(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.foundation.layout.Arrangement.Horizontal =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space), alignment)
