package listing

/** What a listing shows (ListingState: its items and their source). */
interface ListingModel
