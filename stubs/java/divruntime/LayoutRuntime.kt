// Stand-in: the maker's div-layout SDK's runtime of one laid-out layout (its variables); not served to us.
package divruntime

class LayoutRuntime {
    @JvmField
    val variableStore = VariableStore()
}
