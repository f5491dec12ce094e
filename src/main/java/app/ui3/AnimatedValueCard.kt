/*
 * Renders a result card's contents inside an AnimatedVisibility scope that the caller passes to
 * invoke. The card holds the value as a title, a background container, a description, two buttons
 * and a floating copy of the value. Each child joins the scope's transition through
 * animateEnterExit, and staggered delays bring the parts in one after another. The title's
 * slide-in start and the floating value's travel are built from the same offsetX and offsetY
 * vector.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffset
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.common.helpers.CardImages as CommonUtils
import app.util4.CardTexts as AppUtils
import app.ui.main.CardButtons as UiUtils

/**
 * The offsets go straight into IntOffset values, so they are read as pixels.
 */
class AnimatedValueCard(
    val value: Int,
    val offsetX: Int,
    val offsetY: Int,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit
) {

    // targetState es el estado del contenido animado; no se usa
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        targetState: Any?,
    ) {
        // animateEnterExit and transition are members of AnimatedVisibilityScope, so every
        // animation below needs this receiver.
        with(scope) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Waits 100 ms, then runs for 1000 ms. It starts from (-(offsetX / 2), -offsetY);
                // for example, offsetX 200 and offsetY 300 give (-100, -300), and integer division
                // drops the odd half of offsetX. With ExitTransition.None, it has no exit
                // animation of its own.
                AppUtils.ResultScreen(
                    value.toString(),
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1000, 100)) +
                                slideIn(tween(1000, 100)) { IntOffset(-(offsetX / 2), -offsetY) } +
                                scaleIn(tween(1000, 100), initialScale = 0.7f),
                            exit = ExitTransition.None,
                        )
                )

                // Starts with no delay and slides up by its own full height.
                CommonUtils.LayoutContainer(
                    2131231537,
                    modifier = Modifier.animateEnterExit(
                        enter = slideInVertically(tween(1250)) { it } + scaleIn(tween(1250)),
                        exit = fadeOut(tween(800)),
                    )
                )

                // The 800 ms and 750 ms delays hold the text back until the parts above are mostly
                // in.
                AppUtils.DescriptionText(
                    2132017648,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 10.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(625, 800)) +
                                slideInHorizontally(tween(416, 750)) { it },
                            exit = fadeOut(tween(800)),
                        ),
                    maxLines = 5
                )

                // Starts at 1000 ms, and the secondary button starts at 1200 ms, so the buttons
                // arrive last.
                UiUtils.PrimaryButton(
                    text = stringResource(2132017647),
                    onClick = primaryAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 32.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(625, 1000)) +
                                slideInHorizontally(tween(416, 1000)) { it } +
                                scaleIn(tween(416, 1000)),
                            exit = fadeOut(tween(800)),
                        )
                )

                UiUtils.ActionButton(
                    2132017649,
                    action = secondaryAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp, bottom = 16.dp)
                        .animateEnterExit(
                            enter = slideInHorizontally(tween(416, 1200)) { it } +
                                fadeIn(tween(416, 1200)),
                            exit = fadeOut(tween(800)),
                        )
                )
            }

            // El valor flotante se desplaza y se desvanece según el estado de entrada/salida
            val alpha by transition.animateFloat(transitionSpec = { tween(600) }) { state ->
                if (state == EnterExitState.Visible) 0f else 1f
            }
            // While Visible, the floating value moves toward the title's slide-in start point over
            // 1500 ms, for example to (-100, -300) for offsets 200 and 300. On exit it returns to
            // IntOffset.Zero.
            val offset by transition.animateIntOffset(transitionSpec = { tween(1500) }) { state ->
                if (state == EnterExitState.Visible) IntOffset(-(offsetX / 2), -offsetY) else IntOffset.Zero
            }
            // Emitted after the Column, so the column's stacking does not place it. Its alpha is 0
            // while Visible, so it has fully faded once the card has entered.
            AppUtils.FloatingValue(value.toString(), offset, alpha)
        }
    }
}
