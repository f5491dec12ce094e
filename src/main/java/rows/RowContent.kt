package rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The item content of a lazy list built from [items] (compiled form: scope, index, composer, changed): the item at an
 * index is that row's own compiled composable content (a LazyItemScope.() -> Unit), drawn in the item's scope.
 */
class RowContent(@JvmField val items: List<*>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (items[index] as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, 0)
    }
}
