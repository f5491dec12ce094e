package ru.yandex.androidkeyboard.ai.assistant.ui.speech

import android.view.View
import androidx.core.view.ViewCompat

// The library members that AiAssistantImproveSpeechView names by other names, under those names.

/** ViewCompat.requireViewById. */
internal object SpeechViewLookup {
    fun requireView(view: View, id: Int): View = ViewCompat.requireViewById(view, id)
}
