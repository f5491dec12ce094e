@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.saveable.Saver

/** foundation's ScrollState under the shrunk name the code types it by (`app.ui.components.I0_2`). */
typealias I0_2 = ScrollState

/** ScrollState.Saver under the shrunk name i (`import app.ui.components.i`), typed as rememberSaveable's callers hand it on. */
@Suppress("UNCHECKED_CAST")
val ScrollState.Companion.i: Saver<Any, *> get() = ScrollState.Saver as Saver<Any, *>

/** The scroll state's own interaction source under the shrunk name c (`import app.ui.components.c`). */
val ScrollState.c: MutableInteractionSource get() = internalInteractionSource
