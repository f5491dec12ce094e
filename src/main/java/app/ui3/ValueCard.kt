package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.yandex.androidkeyboard.R
import app.common.helpers.CardImages as CommonUtils
import app.util4.CardTexts as AppUtils
import app.ui.main.CardButtons as UiUtils

/**
 * [ValueCard] - Carta de value animado con título y body description
 *
 * @param value es el título, en AppUtils se renderiza con [AppUtils.ResultScreen]
 * @param action se ejecuta cuando se presiona el botón
 */
class ValueCard(
    val value: Int,
    val action: () -> Unit
) {

    // targetState es el estado del contenido animado; no se usa
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        targetState: Any?,
    ) {
        // with(scope) puts the AnimatedVisibilityScope in reach, so the animateEnterExit modifiers
        // below animate with this card's enter and exit.
        with(scope) {
            // Definimos la composable y rellenamos el contenido con una columna
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Aqui definimos todo el contenido interno, es lo que renderiza la card
                AppUtils.ResultScreen(
                    value.toString(),
                    modifier = Modifier.padding(start = 32.dp)
                )
                // The container has no animateEnterExit modifier, so it has no fade of its own and
                // only follows the parent transition.
                CommonUtils.LayoutContainer(R.drawable.background_container)

                // The text and the button share the same timing: a 1250 ms fade in and a shorter
                // 800 ms fade out.
                AppUtils.DescriptionText(
                    R.string.dev_text,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 50.dp)
                        .align(Alignment.CenterHorizontally)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                )

                // The 68 dp bottom padding here replaces the space the two-button cards give to
                // their second button.
                UiUtils.PrimaryButton(
                    text = stringResource(2132017637),
                    onClick = action,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 32.dp, bottom = 68.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                )
            }
        }
    }
}
