package flows

/** A suspending block that gets the collector (a compiled `suspend (FlowCollector) -> Unit`: receiver, continuation). */
typealias EmitBlock = Function2<Any?, Any?, Any?>
