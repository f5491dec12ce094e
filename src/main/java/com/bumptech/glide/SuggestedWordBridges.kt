package com.bumptech.glide

import keyboard.suggest.SuggestedWord

/** Whether the suggestion is of this kind (8: a prediction), as the strip's span builder asks it (SuggestedWord.matchesKind). */
internal fun SuggestedWord.hasFlag(kind: Int): Boolean = matchesKind(kind)
