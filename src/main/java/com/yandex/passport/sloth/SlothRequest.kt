package com.yandex.passport.sloth

/** A request the sloth session made for the page, as its host hears of it (logged; failures reported). */
interface SlothRequest

/** A request that failed: [source] names the request, [error] is why. */
class SlothRequestFailure(@JvmField val source: String, @JvmField val error: Throwable) : SlothRequest {
    override fun toString(): String = "SlothRequestFailure(source=$source, error=$error)"
}
