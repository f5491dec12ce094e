package caching

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** A provider that builds its value once and then hands out that same value (dagger's DoubleCheck.provider). */
object ProviderCache {
    @JvmStatic
    fun <T> cached(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)
}
