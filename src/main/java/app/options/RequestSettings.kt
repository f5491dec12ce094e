package app.options

/** The settings a request is made with (carried over when a RequestContext's options change). */
class RequestSettings
