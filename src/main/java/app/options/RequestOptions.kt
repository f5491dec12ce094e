package app.options

/** The options a request is made with (the part of a RequestContext that MultiStepTask kind 8 replaces). */
class RequestOptions
