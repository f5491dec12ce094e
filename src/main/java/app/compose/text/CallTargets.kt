@file:JvmName("CallTargets")

package app.compose.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The bodies of the small composables whose restart lambdas are PassportComposableLambda and
 * ComposableCallLambda, ContentComposableLambda and SpacedComposableLambda (their compiled-form entry
 * points are a_2.h, e_2.K, j_2.d, j_2.f, k_2.a, AppUtils.ResultScreen, UiUtils.ActionButton/ListItemRow,
 * CommonUtils.LayoutContainer and UiHelpers.renderTitleRow). The value card ones forward to the
 * composables that app.ui3.ValueCard calls under the same names; the rest are guesses from the
 * lambdas' arguments: a label drawn as text, a clickable content, a bitmap drawn as an image.
 */
@Composable
fun LabelText(label: String, modifier: Modifier?) {
    Text(label, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
}

/** A label in the smaller label style. */
@Composable
fun LabelCaption(label: String, modifier: Modifier?) {
    Text(label, modifier ?: Modifier, style = MaterialTheme.typography.labelMedium)
}

/** A typing practice value card's value as its large title (app.util4.CardTexts.ResultScreen). */
@Composable
fun ResultMessage(message: String, modifier: Modifier?) {
    app.util4.CardTexts.ResultScreen(message, modifier ?: Modifier)
}

/** A value card's second button: the text of string resource [id] (app.ui.main.CardButtons.ActionButton). */
@Composable
fun CardActionButton(id: Int, action: () -> Any?, modifier: Modifier?) {
    app.ui.main.CardButtons.ActionButton(id, { action() }, modifier ?: Modifier)
}

/**
 * A full-width row that runs [onClick] when tapped (ContentComposableLambda kind 1; guess: its content is
 * not in the tree, so the row is the tap target alone).
 */
@Composable
fun ClickableRow(onClick: () -> Any?, modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxWidth().clickable { onClick() })
}

/** A value card's picture: drawable [id] across the width (app.common.helpers.CardImages.LayoutContainer). */
@Composable
fun CardImage(id: Int, modifier: Modifier?) {
    app.common.helpers.CardImages.LayoutContainer(id, modifier ?: Modifier)
}

/** A value card's body text: string resource [id] in at most [maxLines] lines (app.util4.CardTexts.DescriptionText). */
@Composable
fun CardDescription(id: Int, maxLines: Int, modifier: Modifier?) {
    app.util4.CardTexts.DescriptionText(id, modifier ?: Modifier, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE)
}

/** [content] that runs [onClick] when tapped. */
@Composable
fun ClickableContent(onClick: () -> Any?, content: @Composable () -> Unit) {
    Box(Modifier.clickable { onClick() }) { content() }
}

/** [bitmap] drawn as an image. */
@Composable
fun BitmapImage(bitmap: ImageBitmap, modifier: Modifier?) {
    Image(bitmap, null, modifier ?: Modifier)
}

/** [bitmap] drawn as an image that hands itself to [onClick] when tapped. */
@Composable
fun ClickableBitmap(bitmap: ImageBitmap, onClick: (Any?) -> Any?) {
    Image(bitmap, null, Modifier.clickable { onClick(bitmap) })
}
