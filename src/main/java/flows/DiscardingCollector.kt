@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flows

/** The collector that drops every value (kotlinx's NopCollector). */
internal typealias DiscardingCollector = kotlinx.coroutines.flow.internal.NopCollector
