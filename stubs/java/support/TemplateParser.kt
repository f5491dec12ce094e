// Stand-in: the maker's div-layout library's template parser (support.TemplateParser), not served to us: environment and the resolve calls the callers make.
package support

import app.resolve.DisplayContext
import divdata.DivActionData
import divdata.DivStateData
import divdata.DivTriggerData
import divdata.DivVariableData

/** Resolves layout data against a resolver; the stand-in's data holds no templates, so it comes back as given. */
class TemplateParser(@JvmField val environment: Any?) {
    fun resolveVariable(data: DivVariableData, resolver: DisplayContext): Any? = data

    fun resolveAction(data: DivActionData, resolver: DisplayContext): Any? = data

    fun resolveState(data: DivStateData, resolver: DisplayContext): Any? = data

    fun resolveTrigger(data: DivTriggerData, resolver: DisplayContext): Any? = data
}
