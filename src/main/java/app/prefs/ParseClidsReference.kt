package app.prefs

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The settings stores' bound one-argument method references, as the flows of mapped preferences
 * take them: [kind] picks the method. 1 and 2: OemSettings.parseClids (the partner and satellite
 * clids, stored as one JSON object of strings).
 */
class ParseClidsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        1, 2 -> OemSettings.parseClids2(receiver as OemSettings, p1 as String?)
        else -> throw UnsupportedOperationException("$name: no method bound for kind $kind")
    }
}
