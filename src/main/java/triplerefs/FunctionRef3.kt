package triplerefs

import kotlin.jvm.internal.FunctionReferenceImpl
import themescreen.ThemeViewModel

/**
 * A bound reference to a three-argument method (kotlin's FunctionReferenceImpl), called by kind:
 * 1 the theme editor's ThemeViewModel.getLocalBackgroundImage(key, width, height).
 */
class FunctionRef3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val viewModel = boundReceiver as ThemeViewModel
        return when (kind) {
            1 -> viewModel.getLocalBackgroundImage(first as String, second as Int, third as Int)
            else -> throw IllegalStateException("No method of kind $kind")
        }
    }
}
