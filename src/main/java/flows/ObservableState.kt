package flows

/**
 * A view model's state flow as the settings screens cast it (SettingsUiUtils: the keyboard screen's
 * navigation bar painting, read through collectState).
 */
typealias ObservableState = kotlinx.coroutines.flow.StateFlow<*>
