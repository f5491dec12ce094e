package appearance

import kotlin.jvm.internal.PropertyReference0Impl

/**
 * A bound read-only property reference (receiver::property) of the appearance screen, in the
 * shape the screen builds it: kind, flags, the owner class, the receiver, the property's name and
 * its getter's JVM signature. get() calls that getter on the receiver, so no kotlin-reflect is needed.
 */
class HeightLogicReference(
    val kind: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : PropertyReference0Impl(receiver, owner, name, signature, flags), keyboard.settings.FlagProvider {

    private val getterMethod = owner.getMethod(signature.substringBefore('('))

    override fun get(): Any? = getterMethod.invoke(boundReceiver)
}
