package flagrefs

/** A bound reference to a flags view model's reset-all handler (app.compose.DispatchAdapter). */
typealias ResetRef = app.compose.DispatchAdapter
