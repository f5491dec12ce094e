package com.yandex.passport.sloth

/** The parser's command performers under the name the sloth coroutines use (ErrorsCoroutine). */
internal val ErrorUrlParser.performers: CommandPerformers
    get() = commandPerformers
