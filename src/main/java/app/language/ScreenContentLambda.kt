/*
 * Composable item blocks for a lazy language list: an empty-list message, headers for the added
 * and the full language sections, and two bottom spacers. The two headers make the same i.b call
 * and differ only in their test tag and string resource, so UI tests tell the sections apart by
 * tag.
 */
package app.language

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import paint.PaintUtils
import com.yandex.passport.common.util.i

object ScreenContentLambda {
    /**
     * Half alpha dims the message text against onSurface, centred across the full width.
     */
    val emptyMessage: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                stringResource(2132017547),
                Modifier.padding(16.dp).alpha(0.5f),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }

    val addedLanguagesHeader: @Composable LazyItemScope.() -> Unit = {
        i.b(0, 0, currentComposer, Modifier.testTag("LANGUAGES_ADDED_BLOCK"), stringResource(2132017574))
    }

    val allLanguagesHeader: @Composable LazyItemScope.() -> Unit = {
        i.b(0, 0, currentComposer, Modifier.testTag("LANGUAGES_ALL_BLOCK"), stringResource(2132017577))
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Ja.d_2.B(currentComposer).dp))
    }

    /**
     * The spacer has no size of its own, so its height equals the navigation bar inset and the
     * last item can scroll clear of that bar.
     */
    val navigationBarSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}
