package Qf

import app.theme.compose.ThemeMode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composed
import com.yandex.passport.common.util.PassportUtils

/**
 * Composable slot bodies with one argument merged under this shrunk name (handed to rememberComposableLambda); [kind]
 * says which (other kinds: add here). Kind 1: an info card's button label (hg.d_2's label resource). Kind 3: the theme
 * tabs' indicator, the tab row's tab positions handed to PassportUtils.tabIndicator for the selected tab ([target]).
 */
class k_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            1 -> composed(composer) { Text(stringResource((target as hg.d_2).c)) }
            3 -> PassportUtils.tabIndicator({ argument }, target as ThemeMode, composer, 0)
            else -> throw IllegalStateException("composable slot kind $kind is not written")
        }
    }
}
