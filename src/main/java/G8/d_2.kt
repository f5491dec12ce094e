package G8

/** app.inapp.message.MessageWrapper (an in-app message wrapper (any kind)) under the shrunk name the in-app helpers match on (`G8.d_2`). */
typealias d_2 = app.inapp.message.MessageWrapper

/** The wrapped message (getMessage(), `import G8.a`). */
val app.inapp.message.MessageWrapper.a: app.inapp.message.MessageContent get() = message

/** The message's viewer settings (getViewerSpecific(), `import G8.b`). */
fun app.inapp.message.MessageContent.b(): app.inapp.message.ViewerSettings? = viewerSpecific

/** The viewer settings' preview (`import G8.a`). */
val app.inapp.message.ViewerSettings.a: app.inapp.message.PreviewConfig? get() = preview

/** The preview's title (`import G8.c`). */
val app.inapp.message.PreviewConfig.c: String? get() = title
