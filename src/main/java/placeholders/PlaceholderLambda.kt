package placeholders

import androidx.compose.runtime.Composable

/**
 * The search field's decoration box (BasicTextField's decorationBox): the inner text field as it
 * is (text: the field's current text; kind is the merged lambda's).
 */
@Suppress("UNUSED_PARAMETER")
fun PlaceholderLambda(text: String?, kind: Int): @Composable (@Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() }
