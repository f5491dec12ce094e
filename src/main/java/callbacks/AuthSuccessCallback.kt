package callbacks

/** The sign-in success callback of the SMS auth interaction: invoked with the track and its result. */
typealias AuthSuccessCallback = (Any?, Any?) -> Any?
