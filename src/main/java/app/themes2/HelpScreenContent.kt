package app.themes2

import kotlinx.coroutines.flow.StateFlow

/**
 * What the clipboard's add-record dialog (ClipboardAddRecordPresenter's dependency) reads of the
 * keyboard theme: whether it is dark now, as it changes.
 */
class HelpScreenContent(@JvmField val isDarkTheme: StateFlow<Boolean>)
