/*
 * Lazy-list item content for the theme group at index p2. It first completes the flags word from
 * p1 and p2. If p3.K returns false it calls p3.N(); otherwise it passes the group's title to
 * e_2.L, and the group's items and index with the stored callbacks to e_2.T. Every group except
 * the last index of allItems is followed by a divider.
 */
package app.preview

import androidx.compose.runtime.Composer as p_2
import androidx.compose.foundation.lazy.LazyItemScope as LayoutScope
import com.yandex.passport.internal.credentials.e_2
import compose.N
import compose.e
import compose.g
import compose.T
import compose.p
import compose.K

class ThemeItemContent(
    val items: List<BuiltInThemeItemGroup>,
    val title: (Any?) -> Unit,
    val subtitle: () -> Unit,
    val icon: (Any?) -> Unit,
    val trailing: (Any?, Any?, Any?) -> Unit,
    val onItemAction: (Any?) -> Unit,
    val enabled: Boolean,
    val allItems: List<*>
) : (LayoutScope, Int, p_2, Int) -> Unit {

    override fun invoke(
        p1: LayoutScope,
        p2: Int,
        p3: p_2,
        p4: Int
    ) {
        var flags = p4
        // Fills only the bits the caller left unset: 4 or 2 from p3.g(p1), and 32 or 16 from
        // p3.e(p2). For example, p4 = 0 with g true and e false gives 20, and 20 and 147 = 16,
        // which differs from 146.
        if ((flags and 6) == 0) {
            val diff = if (p3.g(p1)) 4 else 2
            flags = flags or diff
        }
        if ((flags and 48) == 0) {
            val diff = if (p3.e(p2)) 32 else 16
            flags = flags or diff
        }
        if (!p3.K(flags and 1, (flags and 147) != 146)) {
            p3.N()
        } else {
            val item = items[p2]
            p3.T(966888773)
            e_2.L(item.title, null, p3, 0)
            val modifier = androidx.compose.foundation.layout.c_2.k(
                ModifierCompanion,
                0.0f,
                8,
                0.0f,
                0.0f,
                13
            )
            e_2.T(
                item.items, false, item.index, title, subtitle, icon, trailing, onItemAction, enabled, modifier, p3, 805306416
            )
            p3.T(1832328869)
            if (p2 != ListUtils2.lastIndex(allItems)) {
                val compensated = androidx.compose.foundation.layout.d_2.c(ModifierCompanion, 36)
                DividerKt.divider(p3, compensated)
            }
            p3.p(false)
            p3.p(false)
        }
    }
}
