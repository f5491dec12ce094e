package lambdas

import com.yandex.passport.data.network.core.ApiRequest
import coroutines.BlockingCalls

/**
 * The block of a named request's call as its RequestProcessor runs it (CompleteStatusRequest
 * builds it with kind 28): it makes [request]'s call for [params] on the calling thread and gives
 * its outcome as a Result (the value, or what the call threw).
 */
class RequestLambda(
    @JvmField val kind: Int,
    @JvmField val request: ApiRequest,
    @JvmField val params: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = BlockingCalls.runCatchingBlocking { request.execute(params) }
}
