package app.callbacks

import android.net.Uri
import app.inapp.message.CampaignMessage
import app.inapp.message.FullscreenMessage
import app.inapp.message.TriggerWrapper
import org.json.JSONObject

/*
 * The in-app message fields under the names CardParser.mapToState reads them by. A campaign message
 * keeps its variant's values in shared slots (see CampaignMessage's constructors): these read the
 * slot of the variant that the wrapper holds.
 */

/** The fullscreen message's show triggers. */
internal val FullscreenMessage.items: List<TriggerWrapper> get() = triggers

/** A story's or flex message's show triggers (a widget has none). */
internal val CampaignMessage.items: List<TriggerWrapper> get() = triggerList

/** A story's slides: its card payloads, one a slide. */
internal val CampaignMessage.slides: List<*> get() = triggers as List<*>

/** A flex message's address. */
internal val CampaignMessage.uri: Uri? get() = extra as Uri?

/** A flex message's JSON payload. */
internal val CampaignMessage.json: JSONObject? get() = payloadOrScreens as JSONObject?

/** A widget's text: its place id. */
internal val CampaignMessage.text: String get() = payloadOrScreens as String

/** A widget's duration: its order value. */
internal val CampaignMessage.duration: Long? get() = priority
