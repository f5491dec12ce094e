package passport.state

/**
 * An event the voice screen sends to its view model's dispatch.
 */
interface ViewEvent
