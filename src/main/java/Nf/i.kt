package Nf

import androidx.compose.runtime.MutableState

/**
 * Result callbacks merged under this shrunk name; [kind] says which. Kind 3: the badge screen's result
 * is handed on ([onResult]) after the screen's "finished" flag ([finished]) is set (its orientation effect
 * then leaves the orientation as it is); the view model ([viewModel]) has closed the screen by then.
 */
class i(@JvmField val viewModel: Any?, @JvmField val onResult: Any?, @JvmField val finished: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        when (kind) {
            3 -> {
                (finished as MutableState<Any?>).value = true
                (onResult as Function1<Any?, Any?>).invoke(result)
            }
            else -> throw IllegalStateException("result callback kind $kind is not written")
        }
        return Unit
    }
}
