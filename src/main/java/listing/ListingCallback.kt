package listing

/** The callback a listing hands its feed source's results to (kind names its role). */
class ListingCallback(@JvmField val kind: Int, @JvmField val source: feeds.FeedSource)
