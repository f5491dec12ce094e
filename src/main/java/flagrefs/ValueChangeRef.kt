package flagrefs

/** A bound reference to a flags view model's value-change handler (app.compose.DispatchAdapter). */
typealias ValueChangeRef = app.compose.DispatchAdapter
