package flows

/** A kotlinx flow of any values (flow.FlowSource's name in this package). */
typealias FlowSource = flow.FlowSource
