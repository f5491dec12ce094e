package app.ai.picker

import diff.DiffEdit

/**
 * The assistant's answer: its text, and the changed ranges against the sent text (null when none
 * are marked).
 */
data class AnswerContent(
    val text: String,
    val edits: List<DiffEdit>?,
)
