package app.fenladex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The settings search screen's top bar (PopularSettingsContent's kind 1, which shows it as `show`): the back
 * arrow calls onBack, and the title is a one-line field holding the query state's text; each edit goes to
 * onQueryChange, which the screen's handler turns into the new query (guess from the caller: a scroll
 * behaviour, a back action, a state and a one-argument handler are a search bar's value and change).
 */
@OptIn(ExperimentalMaterial3Api::class)
object SettingsSearchTopBar {

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        scrollBehavior: TopAppBarScrollBehavior,
        onBack: Function0<*>,
        query: MutableState<*>,
        onQueryChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val onChange = onQueryChange as (Any?) -> Any?
        composed(composer) {
            TopAppBar(
                title = {
                    TextField(
                        value = query.value as? String ?: "",
                        onValueChange = { onChange(it) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().testTag("SETTINGS_SEARCH_FIELD"),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        }
    }
}
