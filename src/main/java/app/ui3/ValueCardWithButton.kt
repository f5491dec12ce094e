package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
 * [ValueCardWithButton] - Carta de value animado con título y body description
 * y un botón secundario.
 *
 * @param value es el título, en AppUtils se renderiza con [AppUtils.ResultScreen]
 * @param action se ejecuta cuando se presiona el botón principal
 * @param secondaryAction es una función que se ejecuta cuando se presiona el botón secundario
 */
class ValueCardWithButton(
    val value: Int,
    val action: () -> Unit,
    val secondaryAction: () -> Unit,
) {

    // targetState es el estado del contenido animado; no se usa
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        targetState: Any?,
    ) {
        // with(scope) makes animateEnterExit available below, so each child's fade is tied to this
        // card's enter and exit.
        with(scope) {
            // Definimos la composable y rellenamos el contenido con una columna
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Aqui definimos todo el contenido interno, es lo que renderiza la card
                AppUtils.ResultScreen(
                    value.toString(),
                    modifier = Modifier.padding(start = 32.dp)
                )
                // The container has no animateEnterExit modifier, so it follows only the parent
                // transition.
                CommonUtils.LayoutContainer(R.drawable.background_container)

                // Every animated child uses the same 1250 ms fade in and 800 ms fade out, so they
                // appear and leave together.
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

                // There is no bottom padding here. The 12 dp top padding of the action button
                // below is the whole gap between the two buttons. Only the action button fills the
                // full width.
                UiUtils.PrimaryButton(
                    text = stringResource(2132017657),
                    onClick = action,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 32.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250)),
                            exit = fadeOut(tween(800)),
                        )
                )

                // ActionButton takes the resource id directly, while PrimaryButton above gets text
                // already resolved through stringResource. This id matches the primary button text
                // in ValueCard.
                UiUtils.ActionButton(
                    2132017637,
                    action = secondaryAction,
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
