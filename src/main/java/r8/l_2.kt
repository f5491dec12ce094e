package r8

/** The coroutine that runs an attach listener's work under its shrunk name (`r8.l_2(listener, null)`). */
typealias l_2 = app.lottie.source.SuspendLoader
