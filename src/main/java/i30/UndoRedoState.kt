package i30

/** What the voice panel's undo/redo button offers: nothing (hidden), undo the last LLM edit, or redo it. */
enum class UndoRedoState { NONE, UNDO, REDO }
