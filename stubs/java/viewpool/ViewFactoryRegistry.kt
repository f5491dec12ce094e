// Stand-in: the maker's div-layout SDK's view pool (views of a type built ahead and handed out); not served to us, renders nothing.
package viewpool

import android.view.View

interface ViewFactoryRegistry {
    /** A view of the registered type. */
    fun createView(type: String): View

    /** Registers how views of the type are made (the first registration of a type wins). */
    fun registerFactory(type: String, key: ViewFactoryKey, viewType: Int)
}
