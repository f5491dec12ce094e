package refs

import kotlin.jvm.internal.FunctionReferenceImpl
import themes.ThemeType
import themescreen.ThemeViewModel

/**
 * A bound reference to a one-argument method (kotlin's FunctionReferenceImpl), called by kind: the
 * theme editor's ThemeViewModel methods 24 themeTypeChanged(ThemeType), 25 onDayNightThemeEnabledChanged(Boolean).
 */
class FunctionRef1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val viewModel = boundReceiver as ThemeViewModel
        when (kind) {
            24 -> viewModel.themeTypeChanged(value as ThemeType)
            25 -> viewModel.onDayNightThemeEnabledChanged(value as Boolean)
            else -> throw IllegalStateException("No method of kind $kind")
        }
        return Unit
    }
}
