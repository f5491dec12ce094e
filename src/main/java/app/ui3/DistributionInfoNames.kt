package app.ui3

import quad.Quad

// The distribution info (the four lazy values of a Quad) under the names the debug panel reads.

internal val Quad.partner get() = first

internal val Quad.clids get() = second

internal val Quad.satelliteClids get() = third

internal val Quad.showLauncherIcon get() = fourth
