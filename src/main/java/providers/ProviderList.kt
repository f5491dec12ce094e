package providers

import androidx.compose.runtime.ProvidedValue

/** The composition-local values that a provider composable hands down (hosts.ProviderHost). */
typealias ProviderList = Array<ProvidedValue<*>>
