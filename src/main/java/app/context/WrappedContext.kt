package app.context

/** The app context that the settings migrations run with (the Application, a ContextWrapper). */
typealias WrappedContext = android.content.ContextWrapper
