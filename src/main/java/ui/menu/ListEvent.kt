package ui.menu

/**
 * Payload of a partial rebind of the tone menu rows (see LanguageAdapter.onBindViewHolder).
 */
sealed interface ListEvent
