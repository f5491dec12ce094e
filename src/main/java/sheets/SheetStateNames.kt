@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheets

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.AnchoredDraggableState

/** The sheet's anchored draggable state (`import sheets.draggableState`). */
val SheetState.draggableState: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

/** What decides whether the sheet may move to a value (`import sheets.confirmValueChange`). */
val AnchoredDraggableState<SheetValue>.confirmValueChange: (SheetValue) -> Boolean get() = this.confirmValueChange
