package m30

/** Told when the voice panel's undo/redo button (LlmUndoRedoButtonView) is tapped. */
fun interface UndoRedoListener {
    fun onUndoRedoClick()
}
