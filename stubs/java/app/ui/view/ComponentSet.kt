// Stand-in: an image loader's component registry (app.ui.view.ComponentSet), not served to us: its interceptor, mapper, keyer, fetcher-factory and decoder lists.
package app.ui.view

class ComponentSet(
    @JvmField val interceptors: Collection<*>,
    @JvmField val mappers: Collection<*>,
    @JvmField val keyers: Collection<*>,
    @JvmField val sourceFactories: Collection<*>,
    @JvmField val decoders: Collection<*>,
)
