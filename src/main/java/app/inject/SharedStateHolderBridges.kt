package app.inject

import android.content.Intent
import app.voice.AssistantActions

/** Starts an activity from the assistant's application context (the search app or a browser). */
internal fun AssistantActions.launch(intent: Intent) = startSearch(intent)

/*
 * The view-binding users of the four-slot constructor (alice button and banner) name the slots
 * by what they hold: the first the root control (appContext), then cache (delegate), lock (state)
 * and tracker (extra).
 */
val SharedStateHolder.cache: Any? get() = delegate
val SharedStateHolder.lock: Any? get() = state
val SharedStateHolder.tracker: Any? get() = extra
