package resources

/** A value read from the app's resources. */
interface ResourceValue
