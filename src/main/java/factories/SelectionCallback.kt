package factories

import backgrounds.BackgroundsViewModel

/**
 * Selection handlers of the settings screens taking the chosen index; [kind] says which. Kind 27: the
 * backgrounds screen's tiles: sets the background at that index ([target], the view model) and calls
 * [then] (the screen's "background applied") once it is set.
 */
class SelectionCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val then: Any?) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int) {
        when (kind) {
            27 -> (target as BackgroundsViewModel).onBackgroundSelected(index, then as () -> Unit)
            else -> throw IllegalStateException("selection kind $kind is not written")
        }
    }
}
