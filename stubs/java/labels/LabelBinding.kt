// Stand-in: the maker's div-layout SDK's label-for binding (labels.LabelBinding), not served to us: the condition, the variable it sets and the label's id.
package labels

import java.util.function.Predicate

class LabelBinding(@JvmField val condition: Predicate<String>, @JvmField val variableName: String, @JvmField val labelId: String)
