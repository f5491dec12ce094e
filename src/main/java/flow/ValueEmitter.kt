package flow

/** A flow's collector (kotlinx.coroutines FlowCollector) under the name the SDK's result emitters take it by. */
typealias ValueEmitter<T> = kotlinx.coroutines.flow.FlowCollector<T>
