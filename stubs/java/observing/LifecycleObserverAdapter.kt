// Stand-in: the maker's div-layout SDK's lifecycle observer that releases the views of an owner when it is destroyed; not served to us: it does nothing.
package observing

import androidx.lifecycle.DefaultLifecycleObserver

class LifecycleObserverAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") holder: Any?) : DefaultLifecycleObserver
