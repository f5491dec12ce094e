package hosts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import providers.ProviderList

/**
 * Composes a content with composition-local values provided around it (CompositionLocalProvider
 * in compiled form: DispatchLambda2 kind 6). The list's values and the extra one are provided
 * together; the content gets the caller's change flags.
 */
object ProviderHost {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun render(values: ProviderList, value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(*values, value))
        content.invoke(composer, (changed shr 3) and 14)
        composer.endProviders()
    }
}
