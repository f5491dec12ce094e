package elements

import javax.inject.Provider

/**
 * Where a layout element comes from: its [provider] hands out the element (ProviderFactory kind 20
 * gets it from there).
 */
interface ElementSource {
    val provider: Provider<*>
}
