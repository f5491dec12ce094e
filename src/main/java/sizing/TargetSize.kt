package sizing

/** The size an image is decoded to (coil's; ORIGINAL = the image's own size). */
typealias TargetSize = coil.size.Size
