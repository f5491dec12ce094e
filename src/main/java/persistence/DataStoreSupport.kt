package persistence

import app.functional2.ValueMapper
import app.keyboard.startup.ServiceHolder
import app.util2.AndroidUtils

/** Wraps a lifecycle-bound store for the app's service holder (AndroidUtils.createPresenter), ready for a DataStore delegate. */
object DataStoreSupport {
    @JvmStatic
    fun attach(store: ValueMapper, serviceHolder: ServiceHolder): ValueMapper = AndroidUtils.createPresenter(store, serviceHolder)
}
