package com.yandex.passport.sloth

import codec.CodecEvent

/** A web AM analytics event that the screen sends like any other sloth event (code + params). */
class WebAmEvent(code: Int, params: Map<String, String>) : CodecEvent(code, params), SlothEvent

/** The screen's web AM event [code] with its [params] (SlothViewController's state changes ...). */
fun SlothEvent(code: Int, params: Map<String, String>): SlothEvent = WebAmEvent(code, params)
