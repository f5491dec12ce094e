package app.inapp.trigger

import app.events.TriggerEvent

/** A named event of the app (for example the story swipe education): matches event triggers. */
data class CustomEvent(val name: String) : TriggerEvent
