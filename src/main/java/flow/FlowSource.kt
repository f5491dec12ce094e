package flow

/** A kotlinx flow of any values, under the name the lifecycle collectors use. */
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
