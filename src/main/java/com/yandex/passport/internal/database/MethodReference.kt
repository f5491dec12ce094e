package com.yandex.passport.internal.database

import app.function.Callback
import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a no-argument method (kotlin's FunctionReferenceImpl with its arity, receiver, owner, name,
 * signature and flags), called by kind: 2 is BaseAutoLoginActivity.onDismiss (the auto-login screen's countdown
 * calls it when the time is up).
 */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Callback {
    override fun invoke(): Any? {
        when (kind) {
            2 -> (boundReceiver as BaseAutoLoginActivity).onDismiss()
            else -> throw IllegalStateException("No method of kind $kind")
        }
        return Unit
    }
}
