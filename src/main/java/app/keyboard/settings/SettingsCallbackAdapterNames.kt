package app.keyboard.settings

import accounts.sync.AccountSyncManager
import app.language.LanguagesPresenter
import app.language.LanguagesViewModel
import app.locale.LocaleSelection

// Names SettingsCallbackAdapter's language branches read members by; each is the member of the in-tree class that holds it.

/** The language screen's presenter. */
val LanguagesViewModel.languagesRepository: LanguagesPresenter get() = repository

/** The enabled languages' store (its list is what the screen reorders). */
val LanguagesPresenter.localesStateFlow: AccountSyncManager get() = repository

/** Stores the enabled languages in this order (a copy: the store keeps an ArrayList). */
fun AccountSyncManager.setAccounts(list: List<LocaleSelection>) = updateAccounts(ArrayList(list))

/** The screen's state holder: the view model itself. */
val LanguagesViewModel.suggestionsState: LanguagesViewModel get() = this

/** The enabled languages as the screen lists them (the remove action asks whether only one is left). */
@Suppress("UNCHECKED_CAST")
val LanguagesViewModel.suggestions: kotlinx.coroutines.flow.StateFlow<List<*>> get() = enabledSubtypes as kotlinx.coroutines.flow.StateFlow<List<*>>

/** The remove-language dialog's shown flag (pendingTag is the language it asks about). */
val LanguagesViewModel.isSearching: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = removeDialogState
