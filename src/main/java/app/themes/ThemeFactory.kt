package app.themes

import app.functions.FunctionHolder
import app.themes2.ThemeBuilder

/**
 * The theme list's item mapper as the container makes it (ServiceLocator.networkStateStore, ServiceFactory
 * tag 9): it turns the registry's theme items into the specs the lists show (ThemeItemMapper; the theme
 * state holder's ObjectWrapper and the theme repository read it as that), and keeps the theme builder (the
 * theme settings holder, tag 25), the themes' file cache (ThemeSetup) and the two function objects the
 * container hands it.
 * Guess (from the callers): the container's tag 9 value is the mapper that ObjectWrapper.convertItems casts
 * it to; the kept parts are what its callers may build themes with.
 */
class ThemeFactory(
    @JvmField val loader: FunctionHolder,
    @JvmField val themeBuilder: ThemeBuilder,
    @JvmField val themeSetup: ThemeSetup,
    @JvmField val providerFactory: FunctionHolder
) : ThemeItemMapper()
