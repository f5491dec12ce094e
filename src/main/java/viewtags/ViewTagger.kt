package viewtags

/**
 * The view tag ids that a batch of views is marked with: each view gets the time it was stamped
 * under [timestampTagId] and loses its tag under [clearTagId]; -1 leaves that step out.
 */
class ViewTagger(@JvmField val timestampTagId: Int, @JvmField val clearTagId: Int)
