package M8

import app.inapp.message.MessageReaders

/** The in-app message sub-object readers under the shrunk names the fullscreen message reader (glide d_2.x) takes them by. */
object a_2 {
    @JvmField val i_2 = MessageReaders.TIME_INTERVAL_CREATOR
    @JvmField val j = MessageReaders.LOG_URLS_CREATOR
    @JvmField val k = MessageReaders.PAYLOAD_CREATOR
    @JvmField val m = MessageReaders.TRIGGER_CREATOR
    @JvmField val o = MessageReaders.VIEWER_SPECIFIC_CREATOR
}
