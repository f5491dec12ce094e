package view

/**
 * The two looks of key previews and more-keys panels: V0 the popup above the key, V1 the newer one.
 * The keyboard switcher picks one from the key preview version setting (1 gives V1, any other V0).
 */
enum class KeyPreviewVersion { V0, V1 }
