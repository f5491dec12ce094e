package Uf

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.yandex.passport.internal.badges.PassportUtils

/**
 * Scaffold contents merged under this shrunk name; [kind] says which. Kind 1: the badge screen's body
 * (PassportUtils.screenContent) in the scaffold's inner padding.
 */
class g_2(@JvmField val onResult: Any?, @JvmField val focusRequester: Any?, @JvmField val viewModel: Any?,
          @JvmField val kind: Int) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                var dirty = changed
                if (changed and 6 == 0) dirty = dirty or (if (composer.changed(padding)) 4 else 2)
                if (dirty and 0x13 == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PassportUtils.screenContent(padding, onResult as kotlin.jvm.functions.Function1<Any?, Any?>,
                        focusRequester as androidx.compose.ui.focus.FocusRequester, viewModel as nh.h_2, composer, dirty and 0xe)
                }
            }
            else -> throw IllegalStateException("scaffold content kind $kind is not written")
        }
    }
}
