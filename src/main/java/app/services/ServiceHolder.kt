package app.services

/**
 * The microphone exercise's playback holder (VoiceViewModel takes it): [supplier] tells whether
 * playback is paused now (a Boolean), and [owner] is the task the model sets on it to be told of
 * changes.
 */
class ServiceHolder(@JvmField val supplier: () -> Any?) {
    @JvmField
    var owner: Any? = null
}
