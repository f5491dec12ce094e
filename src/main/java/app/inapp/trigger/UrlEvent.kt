package app.inapp.trigger

import android.net.Uri
import app.events.TriggerEvent

/** An opened url: matches url triggers with the same address. */
data class UrlEvent(val uri: Uri) : TriggerEvent
