// Stand-in: the maker's div-layout SDK's variables of one layout; not served to us: it holds no variables, so an observer is never called.
package divruntime

class VariableStore {
    fun subscribe(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") errorCollector: Any?, @Suppress("UNUSED_PARAMETER") invokeOnSubscription: Boolean, @Suppress("UNUSED_PARAMETER") observer: Any?) {
    }

    /** Sets the variable [name]; the stand-in holds no variables, so the value is dropped. */
    fun set(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") value: Any?) {
    }

    fun unsubscribe(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") observer: Any?) {
    }
}
