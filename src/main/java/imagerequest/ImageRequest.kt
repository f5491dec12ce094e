package imagerequest

/** coil's image request. */
typealias ImageRequest = coil.request.ImageRequest
