package events

/** compose-ui's drag and drop event under the name the drop helpers take it by. */
typealias DragEvent = androidx.compose.ui.draganddrop.DragAndDropEvent
