package refs

/** A bound reference to a settings view model's change handler (app.compose.DispatchAdapter). */
typealias SettingRef = app.compose.DispatchAdapter
