package flowapi

/** A flow collector (kotlinx's FlowCollector), as the collector helpers name it. */
typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
