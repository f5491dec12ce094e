package app.common

/** A value could not be written to the app's storage (a preferences commit that failed). */
class StorageException(message: String) : Exception(message)
