/*
 * Groups seven integer values, two of them nullable, into one immutable data class.
 */
package metrics

data class LayoutMetrics(@JvmField val background: Int, @JvmField val keyBackground: Int, @JvmField val keyText: Int, @JvmField val highlight: Int?, @JvmField val text: Int, @JvmField val hint: Int, @JvmField val secondary: Int?)
