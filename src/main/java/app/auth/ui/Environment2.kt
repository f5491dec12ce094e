package app.auth.ui

/**
 * A one-time effect of the gym screen, held in UiState.error until the screen has run it.
 */
interface Environment2
