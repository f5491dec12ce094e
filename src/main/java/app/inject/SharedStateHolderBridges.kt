package app.inject

import android.content.Intent
import app.voice.AssistantActions

/** Starts an activity from the assistant's application context (the search app or a browser). */
internal fun AssistantActions.launch(intent: Intent) = startSearch(intent)
