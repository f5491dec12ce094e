package app.store

/**
 * The settings store of the fendeto (emoji art) panel as its presenter receives it; the one store
 * is PreferencesStore, its "fendeto" preferences file.
 */
interface FendetoSettings
