package app.sync

import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.data.network.core.RequestFactory
import com.yandex.passport.data.network.core.ResponseParser
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.NetworkConfig
import kotlinx.serialization.KSerializer
import okhttp3.Request
import app.markdown.MarkdownTokenTypes
import app.markdown.TokenType
import sections.EmptySection
import sections.ParentSection
import sections.Section

/**
 * A merged helper of the account SDK's network code, in the two roles its callers build it for:
 * - (environment, network config): the request builder of the legacy backend client
 *   (PassportClient's `callback` / `api`): [enqueue] applies a request lambda to a new call builder
 *   at the environment's backend and gives the okhttp Request;
 * - (success serializer, error serializer): the parser of a named request's answer (the
 *   RequestFactory that CoreClient, CompleteStatusRequest, GetCookieByTokenRequest ... pass to their base);
 * - (text): the markdown tree's node factory over the parsed text ([createLeaves], [createComposite]),
 *   as the span tokenizer and builder (text.layout2) use it.
 */
class ResultCallback private constructor(
    private val environment: Environment?,
    private val networkConfig: NetworkConfig?,
    private val parser: ResponseParser?,
) : RequestFactory {

    constructor(environment: Environment, networkConfig: NetworkConfig) : this(environment, networkConfig, null)

    constructor(successSerializer: KSerializer<*>, errorSerializer: KSerializer<*>) :
        this(null, null, ResponseParser(successSerializer, errorSerializer))

    constructor(text: CharSequence) : this(null, null, null) {
        this.text = text
    }

    /** The markdown text whose tree this builds nodes for (the node factory role). */
    private var text: CharSequence? = null

    /**
     * The call that [request] describes: [request] is a lambda taking the call builder
     * (common.network NetworkPayload: path, headers, form fields) at this environment's backend.
     */
    @Suppress("UNCHECKED_CAST")
    fun enqueue(request: Any?): Request {
        val environment = environment ?: throw IllegalStateException("Not a request builder: $this")
        val config = networkConfig ?: throw IllegalStateException("Not a request builder: $this")
        val payload = NetworkPayload(config.getBackendUrl(environment))
        (request as Function1<NetworkPayload, Any?>).invoke(payload)
        return payload.build()
    }

    /** The same as [enqueue], by the other name the clients call it. */
    fun buildRequest(request: Any?): Request = enqueue(request)

    /** The profile request's call (GetPersonProfileContinuation: a requests.PersonProfileRequest), as [enqueue] builds it. */
    fun buildPersonProfileRequest(request: Any?): Request = enqueue(request)

    /** Decodes [request] (an answer) with the serializer pair. */
    override fun createRequest(request: okhttp3.Response): NetworkResult =
        (parser ?: throw IllegalStateException("Not a serializer pair: $this")).createRequest(request)

    /**
     * The leaves of [type] over start..end: one leaf, except that white space is cut at each line
     * end of the text into white space and end-of-line leaves.
     */
    fun createLeaves(type: TokenType, start: Int, end: Int): List<Section> {
        val text = text
        if (type != MarkdownTokenTypes.WHITE_SPACE || text == null) {
            return listOf(EmptySection(type, start, end))
        }
        val result = ArrayList<Section>()
        var lastEol = start
        while (lastEol < end) {
            var nextEol = -1
            for (i in lastEol until end) {
                if (text[i] == '\n') {
                    nextEol = i
                    break
                }
            }
            if (nextEol == -1) break
            if (nextEol > lastEol) result.add(EmptySection(MarkdownTokenTypes.WHITE_SPACE, lastEol, nextEol))
            result.add(EmptySection(MarkdownTokenTypes.EOL, nextEol, nextEol + 1))
            lastEol = nextEol + 1
        }
        if (end > lastEol) result.add(EmptySection(MarkdownTokenTypes.WHITE_SPACE, lastEol, end))
        return result
    }

    /** The composite node of [type] over [children]. */
    fun createComposite(type: TokenType?, children: List<*>): ParentSection = ParentSection(type, children)
}
