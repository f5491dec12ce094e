/*
 * Builds a card's contents inside an AnimatedVisibility scope that the caller passes to invoke: a
 * value title, a background container, a description, a row of two icon buttons and a full-width
 * footer button. The title and the container have no animation of their own. Every other part
 * fades in over 1250 ms and fades out over 800 ms, following the scope's transition. Each of the
 * three callbacks is bound to exactly one button.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.yandex.androidkeyboard.R
import app.common.helpers.CardImages as CommonUtils
import app.ui3.CardIcons as ArrayUtils
import app.util4.CardTexts as AppUtils
import app.ui.main.CardButtons as UiUtils

/**
 * Callers build an instance with the value and the three callbacks, then call it like a composable
 * function.
 */
class ValueCardWithActions(
    val value: Int,
    val footerAction: () -> Unit,
    val leftAction: () -> Unit,
    val rightAction: () -> Unit,
) {

    // targetState es el estado del contenido animado; no se usa
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        targetState: Any?,
    ) {
        // with(scope) makes animateEnterExit, a member of AnimatedVisibilityScope, available to
        // the children below.
        with(scope) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                AppUtils.ResultScreen(
                    value.toString(),
                    modifier = Modifier.padding(start = 32.dp)
                )
                CommonUtils.LayoutContainer(R.drawable.background_container)

                // The 32 dp bottom padding separates the text from the icon row. align centers the
                // text because the Column sets no horizontal alignment of its own.
                AppUtils.DescriptionText(
                    2132017644,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 50.dp, bottom = 32.dp)
                        .align(Alignment.CenterHorizontally)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                )

                // Creamos la row (más acciones)
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                ) {
                    // Each icon button is fixed at 80 dp. This one draws leftSlot and the next one
                    // draws rightSlot, both taken from ArrayUtils.
                    IconButton(
                        onClick = leftAction,
                        modifier = Modifier.size(80.dp),
                        content = ArrayUtils.leftSlot
                    )

                    IconButton(
                        onClick = rightAction,
                        modifier = Modifier.size(80.dp),
                        content = ArrayUtils.rightSlot,
                    )
                }

                // Añadimos el final de la vista (un botón)
                UiUtils.ActionButton(
                    2132017637,
                    action = footerAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp, bottom = 16.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                )
            }
        }
    }

}
