package com.yandex.passport.sloth

/**
 * The page opened [url] for its host (WebCardEventHandler finishes the card with it as a
 * WebCardUrlResult); unlike SlothOpenUrlResult it carries no purpose.
 */
internal data class SlothOpenUrlEvent(val url: String) : SlothEvent
