package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** compose-runtime's ComposableLambda under the shrunk name the code types it by (`a0.d_2`). */
typealias d_2 = ComposableLambda

/** ComposableLambda.invoke(p1, composer, changed) under the shrunk name b (`import a0.b`). */
fun ComposableLambda.b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
