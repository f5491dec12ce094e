package feeds

/** A source of feed items that a listing reads. */
interface FeedSource
