package G8

/** app.inapp.message.MessageWrapper.Flex (a flex in-app message) under the shrunk name the in-app helpers match on (`G8.b_2`). */
typealias b_2 = app.inapp.message.MessageWrapper.Flex
