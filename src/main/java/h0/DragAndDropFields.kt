@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package h0

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager
import compose.libraryField

/** The targets interested in the drag in progress (its private interestedTargets, `import h0.b`). */
val AndroidDragAndDropManager.b: Set<Any?>
    get() = @Suppress("UNCHECKED_CAST") (libraryField("interestedTargets") as Set<Any?>)
