package flagrefs

/** A bound reference to a flags view model's search-text handler (app.compose.DispatchAdapter). */
typealias SearchRef = app.compose.DispatchAdapter
