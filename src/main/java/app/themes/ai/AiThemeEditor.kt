@file:JvmName("AiThemeEditor")
@file:Suppress("UNCHECKED_CAST")

package app.themes.ai

import android.app.Application
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.function.Callback
import app.function.Function1
import imageloader.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import paint.rememberRemoteBitmap
import ru.yandex.androidkeyboard.R

// The AI theme editor's screen, written from its callers (com.yandex.passport.common.util j_2.a/j_2.c/k_2.g,
// their restart lambdas ThemeEditorItemLambda/ThemeEditorTitle and the content lambda ThemeEditorSection):
// the generation state (running, StoriesContent's image addresses, a GenerationError) as preview tiles with
// the shimmer while an image loads, the prompt, a feedback field, and retry/apply at the bottom.

/** Previews shown as shimmering placeholders while the generation has no images yet. */
private const val PLACEHOLDERS = 4

/**
 * The screen (j_2.a): [onPromptShown] is handed the prompt when it is shown (StringActionCollector); the
 * error flag follows [state] (ErrorFlagUpdater); the content is ThemeEditorSection over the previews.
 */
@Composable
fun Screen(
    onPromptShown: Function1, prompt: String, feedbackText: MutableState<Any?>, state: MutableState<Any?>,
    onClose: Callback, onSendFeedback: Callback, onPreviewSelected: Function1, onRetry: Callback, onApply: Callback,
) {
    LaunchedEffect(prompt, block = StringActionCollector(onPromptShown, prompt, null) as suspend CoroutineScope.() -> Unit)
    val isError = remember { mutableStateOf<Any?>(false) }
    val generation = state.value
    LaunchedEffect(generation, block = ErrorFlagUpdater(state, isError, null) as suspend CoroutineScope.() -> Unit)
    val previews: List<*> = (generation as? StoriesContent)?.items ?: emptyList<String>()
    val content = ThemeEditorSection(prompt, previews, feedbackText, onClose, onSendFeedback, onPreviewSelected, onRetry, onApply)
    Scaffold(
        topBar = {
            if (isError.value == true) {
                val code = (generation as? AutoLoginContinuation)?.code
                Text(
                    stringResource(R.string.ai_theme_error) + (if (code != null) " ($code)" else ""),
                    Modifier.fillMaxWidth().padding(16.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }
        },
        content = content as @Composable (PaddingValues) -> Unit,
    )
}

/**
 * The screen's content (j_2.c): the prompt with a close action, the preview tiles (a click selects the
 * preview's index, IndexedAction), the feedback field with its send action, and at the bottom retry
 * while there are no previews, apply once there are (ConditionalSectionContent).
 */
@Composable
fun Previews(
    padding: PaddingValues, prompt: String, previews: List<*>, feedbackText: MutableState<Any?>,
    onClose: Callback, onSendFeedback: Callback, onPreviewSelected: Function1, onRetry: Callback, onApply: Callback,
) {
    val context = LocalContext.current
    val loader = remember(context) { BitmapLoader(context.applicationContext as Application) }
    val sizePx = with(LocalDensity.current) { 160.dp.roundToPx() }
    val tiles: List<Any?> = if (previews.isEmpty()) List(PLACEHOLDERS) { null } else previews
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(prompt, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.ai_theme_close)) }
        }
        tiles.chunked(2).forEachIndexed { row, pair ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                pair.forEachIndexed { column, url ->
                    val bitmap = rememberRemoteBitmap(url as String?, sizePx) { loader.loadBitmap(it) }.value
                    var tile = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                    if (url != null) {
                        val select = IndexedAction(onPreviewSelected, row * 2 + column)
                        tile = tile.clickable { select.invoke() }
                    }
                    PreviewTile(bitmap == null, tile) {
                        if (bitmap != null) {
                            Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        }
                    }
                }
            }
        }
        OutlinedTextField(
            value = feedbackText.value as? String ?: "",
            onValueChange = { feedbackText.value = it },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text(stringResource(R.string.ai_theme_feedback_hint)) },
        )
        TextButton(onClick = { onSendFeedback.invoke() }, Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.ai_theme_feedback_send))
        }
        (ConditionalSectionContent(previews.isEmpty(), onRetry, onApply) as @Composable () -> Unit)()
    }
}

/** A preview tile (k_2.g): [content] in a box that shows the shimmer (ShimmerBrushProvider) while [loading]. */
@Composable
fun PreviewTile(loading: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    val shimmer = ShimmerBrushProvider.instance as @Composable Modifier.() -> Modifier
    Box(if (loading) modifier.composed(factory = shimmer) else modifier) {
        content()
    }
}
