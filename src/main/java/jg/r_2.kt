package jg

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound method references merged under this shrunk name (a Kotlin function reference object: arity,
 * receiver, owner class, name, signature, flags); [kind] says which. Kind 12: the badge screen's view
 * model's onTextFieldValueChanged(TextFieldValue), as the text field's onValueChange.
 */
class r_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
          @JvmField val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            12 -> (boundReceiver as nh.h_2).onTextFieldValueChanged(value as androidx.compose.ui.text.input.TextFieldValue)
            else -> throw IllegalStateException("method reference kind $kind is not written")
        }
        return Unit
    }
}
