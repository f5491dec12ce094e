package app.session

/**
 * A native handle held by the voice input's offline recognizer, with its kind: 15 is a recognizer
 * session (value: the ime.proto.StoriesContent session handle that Native.AsrPackage.newSession gave).
 */
class SessionHandle(@JvmField val kind: Int, @JvmField val value: Any?)
