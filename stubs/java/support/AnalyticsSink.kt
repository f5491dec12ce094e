// Stand-in: the maker's div-pro SDK's analytics sink (support.AnalyticsSink), not served to us: the reporter it sends to.
package support

interface SinkReporter {
    fun reportEvent(name: String, params: Map<String, Any?>)
}

class SinkTarget(@JvmField val reporter: SinkReporter)

class AnalyticsSink(@JvmField val target: SinkTarget)
