package app.ui.swipe

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The swipe recorder screen's composables (called in their compiled form: the composer and its change
 * flags follow the arguments). app.bouncer.ComposeLambdaSwitch kind 1 is the title's restart lambda.
 * Guess: the title is the screen's heading text, in the style of the swipe banner's plain text
 * (SwipeInputContent).
 */
object SwipeRecorderUi {
    /** The recorder screen's heading. */
    @JvmStatic
    @Composable
    fun SwipeRecorderTitle(modifier: Modifier) {
        Text("Swipe recorder", modifier, style = MaterialTheme.typography.titleLarge)
    }
}
