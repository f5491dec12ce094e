package configapi

/** The keyboard config pull's etag store (ComponentProvider id 20) under the name its result handler uses. */
typealias EtagUpdater = audio.SessionFocusHandler
