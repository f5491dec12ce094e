package com.yandex.passport.sloth

import codec.CodecEvent

/**
 * A message of the screen about itself for web AM analytics (its code and params: the screen's
 * state changes, the user's back/cancel wish ...), sent like any other sloth event.
 */
class SlothMessage(code: Int, params: Map<String, String>) : CodecEvent(code, params), SlothEvent

/** The screen's web AM message [code] with its [params] (SlothViewController's state changes ...). */
fun SlothEvent(code: Int, params: Map<String, String>): SlothEvent = SlothMessage(code, params)
