package com.yandex.passport.internal.flags

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument method of [owner], named by [name] and its JVM [signature]
 * (for example onDialogSliding(F)V); invoking it calls that method on the bound receiver. The
 * selector numbers the reference within its group.
 */
class h_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    private val method = generateSequence<Class<*>>(owner) { it.superclass }
        .flatMap { it.declaredMethods.asSequence() }
        .first {
            it.name == name && it.parameterCount == 1 &&
                "$name(${descriptorOf(it.parameterTypes[0])})${descriptorOf(it.returnType)}" == signature
        }
        .apply { isAccessible = true }

    override fun invoke(p1: Any?): Any? {
        method.invoke(boundReceiver, p1)
        return Unit
    }
}

private fun descriptorOf(c: Class<*>): String = when {
    c.isArray -> c.name.replace('.', '/')
    c.isPrimitive -> when (c.name) {
        "int" -> "I"
        "long" -> "J"
        "boolean" -> "Z"
        "byte" -> "B"
        "char" -> "C"
        "short" -> "S"
        "float" -> "F"
        "double" -> "D"
        else -> "V"
    }
    else -> "L" + c.name.replace('.', '/') + ";"
}
