package com.yandex.passport.internal

import androidx.compose.ui.draganddrop.toAndroidDragEvent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * An R8-merged holder of composables under one shrunk name; the members here are the ones whose
 * callers say what they do.
 */
object i {
    /**
     * A settings row of text, as the debug and about screens list their actions: the title and,
     * when given, a subtitle below it; a tap runs [onClick]. Compiled argument order (composer,
     * changed flags, defaults last); bit 0x4 of defaults leaves the modifier, bit 0x8 the subtitle
     * out.
     */
    @JvmStatic
    fun g(
        title: String, onClick: Function0<*>, modifier: Modifier?, subtitle: String?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = composed(composer) {
        val base = if (defaults and 0x4 != 0) Modifier else modifier ?: Modifier
        val shownSubtitle = if (defaults and 0x8 != 0) null else subtitle
        Column(base.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (shownSubtitle != null) {
                Text(shownSubtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** The drag's position in root coordinates, packed (the platform drag event's x/y: the compose view's root coordinates). */
    @JvmStatic
    fun t(event: androidx.compose.ui.draganddrop.DragAndDropEvent): Long =
        event.toAndroidDragEvent().let { androidx.compose.ui.geometry.Offset(it.x, it.y).packedValue }

    /**
     * A list with its content padding (app.keyboard.compose.ContentLambda kind 7): each item of
     * [items] as a text row; a tap hands the item and its index to [onItemClick]. Compiled form:
     * (items, padding, onItemClick, composer, changed).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(
        items: List<*>, padding: androidx.compose.foundation.layout.PaddingValues, onItemClick: (Any?, Any?) -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        app.compose.composed(composer) {
            androidx.compose.foundation.lazy.LazyColumn(contentPadding = padding) {
                items(items.size) { index ->
                    val item = items[index]
                    androidx.compose.material3.Text(
                        text = item.toString(),
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                            .clickable { onItemClick(item, index) }.padding(16.dp, 12.dp),
                    )
                }
            }
        }
    }

    /**
     * A switch row for one keyed item (app.fenladex.ComposableLambda kind 5): the key's name as the title
     * and its type below it, the switch on while the key is the primary one; a tap or a toggle hands the
     * new state to [onCheckedChange]. Compiled form: (key, onCheckedChange, composer, changed).
     */
    @JvmStatic
    fun b(
        key: app.keys.LookupKey, onCheckedChange: (Any?) -> Any?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composed(composer) {
        androidx.compose.foundation.layout.Row(
            Modifier.fillMaxWidth().clickable { onCheckedChange(!key.isPrimary) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(key.name, style = MaterialTheme.typography.bodyLarge)
                Text(key.type, style = MaterialTheme.typography.bodyMedium)
            }
            androidx.compose.material3.Switch(checked = key.isPrimary, onCheckedChange = { onCheckedChange(it) })
        }
    }
    /**
     * The "account not authorized" screen's request of a filled request builder (the settings screen's re-login,
     * filled by app.keyboard.compose.ElementConfig kind 23): its account, in its theme, no message, signing in again
     * with its sign-in properties.
     */
    @JvmStatic
    fun s(request: com.yandex.passport.internal.properties.a_2): com.yandex.passport.api.AccountNotAuthorizedRequest =
        com.yandex.passport.api.AccountNotAuthorizedRequest(request.a, request.b, null, request.c)

    /** A language's layouts screen of its view model and back callback (compiled form): ui.compose2.LayoutSetupScreen. */
    @JvmStatic
    fun d(viewModel: ui.compose2.LanguageViewModel, onBack: app.function.Callback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composed(composer) { ui.compose2.LayoutSetupScreen(viewModel, onBack) }
}
