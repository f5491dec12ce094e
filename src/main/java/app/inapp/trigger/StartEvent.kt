package app.inapp.trigger

import app.events.TriggerEvent

/** The keyboard's start: matches messages with a start trigger (limited ones only while more shows are allowed). */
object StartEvent : TriggerEvent
