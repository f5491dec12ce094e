package mapping

import javax.inject.Provider

/**
 * A provider handing on [source]'s value (the sign-in start's communication holder reads its
 * connection through it); mode 3, the one used, passes the value unchanged.
 */
class MappedProvider(
    private val source: Provider<*>,
    @JvmField val mode: Int,
) : Provider<Any?> {
    override fun get(): Any? = source.get()
}
