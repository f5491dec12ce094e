package listing

/** Holds what a listing shows ([state]) and makes a new state from loaded items ([stateFactory]). */
class ListingController(@JvmField var state: ListingModel, @JvmField val stateFactory: (Any?) -> Any?)
