package app.inject

import android.content.Intent
import app.voice.AssistantActions

/** Starts an activity from the assistant's application context (the search app or a browser), in a task of its own. */
internal fun AssistantActions.launch(intent: Intent) = startSearch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/*
 * The view-binding users of the four slots (alice button and banner, the sticker pager's holder) name the slots
 * by what they hold: the first the root control (appContext), then cache (delegate), lock (state)
 * and tracker (extra).
 */
var SharedStateHolder.cache: Any?
    get() = delegate
    set(value) { delegate = value }
var SharedStateHolder.lock: Any?
    get() = state
    set(value) { state = value }
var SharedStateHolder.tracker: Any?
    get() = extra
    set(value) { extra = value }
