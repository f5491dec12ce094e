package com.yandex.passport.data.network.core

/** A call's state as the named requests build it for the RequestProcessor (CompleteStatusRequest): the same as SessionState. */
class RequestWrapper(
    params: Any?,
    tag: String,
    block: Function1<Any?, Any?>,
) : SessionState(params, tag, block)
