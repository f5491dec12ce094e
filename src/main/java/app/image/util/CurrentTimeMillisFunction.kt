package app.image.util

import app.function.Callback
import kotlin.jvm.internal.j_2

public class CurrentTimeMillisFunction public constructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : j_2(
    arity,
    owner,
    name,
    signature,
    flags
),
    Callback{
    override fun invoke(): Any? = System.currentTimeMillis()
    companion object{
        // Shared zero-arity instance whose signature names System.currentTimeMillis; every invoke
        // reads the clock afresh rather than caching.
        val CURRENT_TIME_MILLIS = CurrentTimeMillisFunction(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }
}
