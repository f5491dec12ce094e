package G8

/** app.inapp.message.MessageWrapper.Story (a story in-app message) under the shrunk name the in-app helpers match on (`G8.c_2`). */
typealias c_2 = app.inapp.message.MessageWrapper.Story
