package picker

/** What the photo picker shows: loading, the loaded image urls (null for an empty slot), or an error. */
sealed interface ImagesState

object ImagesLoading : ImagesState

class ImagesLoaded(val urls: List<String?>) : ImagesState

sealed interface ImagesError : ImagesState

object NetworkError : ImagesError

object ServiceError : ImagesError

class MessageError(val details: String?) : ImagesError
