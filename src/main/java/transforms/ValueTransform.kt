package transforms

/** A value mapping applied before a stored property value is compared and set (TaggedHolder's layout-invalidating delegate). */
typealias ValueTransform = (Any?) -> Any?
