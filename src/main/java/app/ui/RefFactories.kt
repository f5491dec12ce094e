package app.ui

import kotlin.jvm.internal.Ref

/** A new Ref.FloatRef (at 0) as the fling code creates it under its shrunk name (`w_2(0)`; the argument is the compiled form's unused slot). */
internal fun w_2(@Suppress("UNUSED_PARAMETER") unused: Int): Ref.FloatRef = Ref.FloatRef()
