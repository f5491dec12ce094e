package refs

/** One image of a snapshot (login.TryAutoLoginContinuation): the source it is loaded from. */
class ImageRef(@JvmField val source: Any?)
