package app.preview

/** The theme list's load status: NONE, or ERROR after a preview failed to load. */
enum class LoadStatus {
    NONE,
    ERROR,
}
