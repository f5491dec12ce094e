package Dh

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * Composable slot bodies merged under this shrunk name (handed to rememberComposableLambda); [kind] says
 * which (other kinds: add here). Kind 5: the badge screen's text field's trailing icon: a clear button,
 * shown while there is text, that empties the field of the view model ([target]).
 */
class l_2(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            5 -> composed(composer) {
                val model = target as nh.h_2
                if (model.q_2.value.text.isNotEmpty()) {
                    IconButton(onClick = { model.clearText() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            // Kind 1: the typing gym step's title slot (glide d_2.e): the prompt the user is to type.
            1 -> composed(composer) {
                Text((target as app.auth.ui.GymStepState).prompt, style = MaterialTheme.typography.titleLarge)
            }
            else -> throw IllegalStateException("composable slot kind $kind is not written")
        }
    }
}
