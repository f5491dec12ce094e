/*
 * Exposes System.currentTimeMillis as a zero-argument function reference, so a clock can be passed
 * wherever a Function0 is expected.
 */
package app.image.util

import kotlin.jvm.internal.FunctionReferenceImpl

public class CurrentTimeMillisFunction public constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
),
    Function0<Any?> {
    override fun invoke(): Any? = System.currentTimeMillis()
    companion object{
        // Shared instance whose metadata names the JVM method and its long-returning signature;
        // invoke reads the clock afresh on each call.
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }
}
