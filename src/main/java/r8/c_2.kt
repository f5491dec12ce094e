package r8

/** The attach-scoped work of a lottie view's listener under its shrunk name (`r8.c_2`). */
typealias c_2 = app.lottie.source.Callback
