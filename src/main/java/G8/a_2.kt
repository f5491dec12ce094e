package G8

/** app.inapp.message.MessageWrapper.Fullscreen (a fullscreen in-app message) under the shrunk name the in-app helpers match on (`G8.a_2`). */
typealias a_2 = app.inapp.message.MessageWrapper.Fullscreen
