package app.preview

/** The theme list's load status: NONE, ERROR after a preview failed to load, BUSY while another theme installs. */
enum class LoadStatus {
    NONE,
    ERROR,

    /** A tap on a theme while another one installs (ElementConfig's theme list: nothing starts). */
    BUSY,
}
