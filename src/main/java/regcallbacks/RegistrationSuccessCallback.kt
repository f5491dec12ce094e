package regcallbacks

/** The registration success callback of the SMS registration interaction: invoked with the track and its result. */
typealias RegistrationSuccessCallback = (Any?, Any?) -> Any?
