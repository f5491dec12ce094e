package lambdas

/**
 * A bound function reference as the compiled flow code builds it (receiver::name, e.g.
 * InputTextHandler::handleInputText for app.holder.TaggedHolder tag 4): invoking it with a value
 * calls the receiver's one-argument method [name] with that value.
 */
class HandlerReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    private val method = owner.methods.first { it.name == name && it.parameterCount == 1 }

    override suspend fun invoke(value: Any?): Any? = method.invoke(receiver, value)
}
