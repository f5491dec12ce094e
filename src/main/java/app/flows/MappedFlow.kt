package app.flows

/** The merged flow class under the name the language screen's view model builds it by (kinds 3 and 4 map the subtype lists). */
typealias MappedFlow = app.bouncer.FlowAdapter<Any?>
