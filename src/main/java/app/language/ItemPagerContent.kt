/*
 * Renders one lazy-list item per index. It reads the KeyDescriptor at that index, puts it together
 * with the index, pageList and the three callbacks into an AutoLoginContinuation, and wraps that
 * in a remembered composable lambda. The lambda goes with the list state to a_2.j. The changed
 * bits for the scope and the index are settled first, so the whole body can be skipped when
 * neither differs.
 */
package app.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import app.keyboard.model.KeyDescriptor

class ItemPagerContent(
    private val items: List<*>,
    private val state: LanguageListState,
    private val onPageChange: Function1<*, *>,
    private val pageList: ImmutableList<*>,
    private val onRetry: Function1<*, *>,
    private val onCancel: Function1<*, *>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        layoutScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // If the caller left the scope's bits (mask 6) unset, the composer decides: 4 when
        // layoutScope changed, 2 when not. The index gets 32 or 16 the same way.
        if ((changed and 6) == 0) {
            flags = flags or (if (composer.changed(layoutScope)) 4 else 2)
        }
        if ((changed and 48) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }

        // The body runs unless the masked flags read exactly 146; for example, 2 | 16 | 128 = 146
        // skips to the group end.
        if (composer.shouldExecute((flags and 147) != 146, flags and 1)) {
            // Every rendered index must hold a KeyDescriptor, or this cast throws.
            val item = items[index] as KeyDescriptor
            composer.startReplaceGroup(1939737784)
            val rememberLambda = a0.e_2.d(
                1620785013,
                AutoLoginContinuation(
                    onPageChange,
                    item,
                    pageList,
                    index,
                    onRetry,
                    onCancel
                ),
                composer
            )
            com.yandex.passport.internal.ui.a_2.j(
                layoutScope,
                state,
                index + 1,
                null,
                rememberLambda,
                composer,
                (flags and 14) or 24576
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
