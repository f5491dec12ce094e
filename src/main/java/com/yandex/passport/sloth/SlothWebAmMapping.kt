package com.yandex.passport.sloth

/**
 * This event as the web AM reporter's parameters (WebCardEventHandler reports the events it does
 * not act on): a web AM analytics event keeps its own parameters, any other event goes as its text
 * form under "event". Guess: the reporter's parameter shape is given nowhere else.
 */
internal fun SlothEvent.mapToWebAm(): Map<String, String> =
    (this as? codec.CodecEvent)?.params ?: mapOf("event" to toString())
