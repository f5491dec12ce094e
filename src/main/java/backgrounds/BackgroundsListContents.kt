package backgrounds

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.yandex.passport.internal.credentials.AbstractValueDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backgrounds row's content (AbstractValueDecoder.BackgroundList, a LazyRow): the "add your image"
 * tile when [showAddItem], then a tile per background of [items] ([BackgroundItem]s); the tile at
 * [selectedIndex] is outlined, a click sets that background ([onSelect] with its index). Tiles load
 * their images off the main thread: stored ones by key ([localImageLoader]), gallery ones by URL
 * ([remoteImageLoader]); with [showEffects] a tile draws its effect overlay ([effectProvider]) on top.
 */
class BackgroundRowContent(
    private val showAddItem: Boolean,
    private val showEffects: Boolean,
    private val items: List<*>,
    private val onAddClick: () -> Unit,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val effectProvider: (String) -> Drawable?,
    private val localImageLoader: (String, Int, Int) -> Bitmap?,
    private val remoteImageLoader: (String) -> Bitmap?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        if (showAddItem) {
            list.item(key = "add") {
                Box(
                    modifier = Modifier.size(TILE_WIDTH.dp, TILE_HEIGHT.dp).clip(TILE_SHAPE)
                        .background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onAddClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(ru.yandex.androidkeyboard.R.string.backgrounds_add), modifier = Modifier.padding(8.dp))
                }
            }
        }
        list.items(items.size) { index ->
            BackgroundTile(items[index] as BackgroundItem, index == selectedIndex) { onSelect(index) }
        }
    }

    @Composable
    private fun BackgroundTile(item: BackgroundItem, selected: Boolean, onClick: () -> Unit) {
        val density = LocalDensity.current
        val width = with(density) { TILE_WIDTH.dp.roundToPx() }
        val height = with(density) { TILE_HEIGHT.dp.roundToPx() }
        val bitmap by produceState<Bitmap?>(null, item) {
            value = withContext(Dispatchers.IO) {
                val url = item.url
                if (url == null) localImageLoader(item.key, width, height) else remoteImageLoader(url)
            }
        }
        val effect = if (showEffects) effectProvider(item.key) else null
        var modifier = Modifier.size(TILE_WIDTH.dp, TILE_HEIGHT.dp).clip(TILE_SHAPE)
            .background(MaterialTheme.colorScheme.surfaceVariant)
        if (selected) {
            modifier = modifier.border(BorderStroke(3.dp, MaterialTheme.colorScheme.primary), TILE_SHAPE)
        }
        if (effect != null) {
            modifier = modifier.drawWithContent {
                drawContent()
                drawIntoCanvas { canvas ->
                    effect.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    effect.draw(canvas.nativeCanvas)
                }
            }
        }
        Box(modifier = modifier.clickable(onClick = onClick)) {
            val image = bitmap
            if (image != null) {
                Image(image.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(TILE_WIDTH.dp, TILE_HEIGHT.dp))
            }
        }
    }

    private companion object {
        const val TILE_WIDTH = 96
        const val TILE_HEIGHT = 144
        val TILE_SHAPE = RoundedCornerShape(12.dp)
    }
}

/**
 * The backgrounds screen's list content (AbstractValueDecoder.BackgroundsColumn, a LazyColumn): the
 * backgrounds row ([state]'s items, the add tile when [uploadEnabled], effects when [effectsEnabled]),
 * then, with the gallery on ([galleryEnabled]), a retry row when the gallery could not be loaded or a
 * "more backgrounds" row ([onMoreClick]).
 */
class BackgroundsListContent(
    private val galleryEnabled: Boolean,
    private val state: BackgroundsState,
    private val uploadEnabled: Boolean,
    private val onAddClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val effectsEnabled: Boolean,
    private val onSelect: (Int) -> Unit,
    private val effectProvider: (String) -> Drawable?,
    private val localImageLoader: (String, Int, Int) -> Bitmap?,
    private val remoteImageLoader: (String) -> Bitmap?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        list.item(key = "backgrounds") {
            AbstractValueDecoder.BackgroundList(
                state.items, uploadEnabled, state.selectedIndex, onSelect, onAddClick, effectProvider,
                localImageLoader, remoteImageLoader, effectsEnabled, Modifier.fillMaxWidth(), currentComposer, 0,
            )
        }
        if (!galleryEnabled) return
        if (state.galleryFailed) {
            list.item(key = "retry") {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(ru.yandex.androidkeyboard.R.string.backgrounds_gallery_failed), modifier = Modifier.weight(1f))
                    TextButton(onClick = onRetry) { Text(stringResource(ru.yandex.androidkeyboard.R.string.backgrounds_retry)) }
                }
            }
        } else {
            list.item(key = "more") {
                TextButton(onClick = onMoreClick, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(ru.yandex.androidkeyboard.R.string.backgrounds_more))
                }
            }
        }
    }
}
