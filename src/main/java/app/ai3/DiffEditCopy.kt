package app.ai3

import diff.DiffEdit

/** A copy of the edit with its new-text range moved (SuggestionHighlighter records edits at their rewritten positions). */
fun DiffEdit.copy(start: Int = this.start, end: Int = this.end): DiffEdit =
    // Mask 8 | 16 keeps oldStart and oldEnd from this edit.
    DiffEdit.copy(this, start, end, 0, 0, 24)
