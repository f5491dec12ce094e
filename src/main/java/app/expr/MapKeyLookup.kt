/*
 * An expression that reads [key] from the state map of the evaluation context; a missing key or a
 * stored null both throw CornerTreatment.
 */
package app.expr

import app.eval.EvaluationContext
import app.state.StateHolder
import app.values.ValueMap

data class MapKeyLookup(val key: String, val label: String) : Expression(label) {
    override val items = listOf(key)

    override fun invoke(input: EvaluationContext): Any {
        val values = (input.kind as StateHolder).values as ValueMap
        return values.get(key) ?: throw CornerTreatment(key)
    }

    override fun toString() = key
}
