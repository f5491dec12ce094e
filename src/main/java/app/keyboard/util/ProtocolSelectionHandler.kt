/*
 * Answers protocol negotiation calls for a dynamic proxy by matching each call on its method name
 * plus return type or argument count. supports answers true, unsupported sets the unsupported
 * field, protocols returns the handler's own list, a select call with one list picks a protocol,
 * and a one-argument selected call records it in selectedProtocol. Any other call is invoked
 * reflectively on this handler itself.
 */
package app.keyboard.util

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers the protocol negotiation calls made through a dynamic proxy.
 */
class ProtocolSelectionHandler(
    private val protocols: ArrayList<String>
) : InvocationHandler {

    var unsupported = false
    var selectedProtocol: String? = null

    override fun invoke(proxy: Any?, method: Method, arg: Array<Any>?): Any? {
        val args = arg ?: arrayOf()
        val methodName = method.name
        val returnType = method.returnType
        val selectProtocol = "selectProtocol"
        val select = "select"
        val protocolSelected = "protocolSelected"
        val selected = "selected"
        if ("supports" == methodName && Boolean::class.java == returnType) {
            return true
        } else if ("unsupported" == methodName && Void.TYPE == returnType) {
            unsupported = true
            return null
        } else if ("protocols" == methodName && args.isEmpty()) {
            return protocols
        } else if ((selectProtocol == methodName || select == methodName)
            && String::class.java == returnType && args.size == 1 && args[0] is List<*>
        ) {
            val serverProtocols = args[0] as List<String>
            var i = 0
            val size = serverProtocols.size
            // Server order wins: with own [h2, http/1.1] and server [spdy, http/1.1, h2] the
            // result is http/1.1.
            while (i < size) {
                if (protocols.contains(serverProtocols[i])) {
                    selectedProtocol = serverProtocols[i]
                    return selectedProtocol
                }
                i++
            }
            // No common protocol: fall back to the first own one.
            selectedProtocol = protocols[0]
            return selectedProtocol
        } else if ((protocolSelected == methodName || selected == methodName) && args.size == 1) {
            selectedProtocol = args[0] as String
            return null
        }
        return method.invoke(this, *args)
    }
}
