package D

/** Arrangement.HorizontalOrVertical under the shrunk name the code declares it by (`D.f_2`, what `D.i.g(space)` gives). */
typealias f_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
