package Qf

import kotlin.jvm.internal.FunctionReferenceImpl
import layoutsettings.LayoutSettingsViewModel

/**
 * Bound two-argument method references merged under this shrunk name (kotlin's
 * FunctionReferenceImpl with its arity, receiver, owner, name, signature and flags), called by kind:
 * 12 LayoutSettingsViewModel.onLayoutStatusChanged(index, enabled).
 */
class h_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            12 -> (boundReceiver as LayoutSettingsViewModel).onLayoutStatusChanged(first as Int, second as Boolean)
            else -> throw IllegalStateException("method reference kind $kind is not written")
        }
        return Unit
    }
}
