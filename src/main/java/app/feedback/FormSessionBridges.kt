package app.feedback

import keyboard.suggest.SuggestedWord

// Names FormSession's pick handling uses for members that stand under other names.

/** Whether the picked suggestion is of this kind (SuggestedWord.matchesKind). */
internal fun SuggestedWord.hasFlag(kind: Int): Boolean = matchesKind(kind)
