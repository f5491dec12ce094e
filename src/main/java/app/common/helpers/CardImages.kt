package app.common.helpers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * The picture of a typing practice value card (app.ui3.ValueCard and its kin call it as CommonUtils.LayoutContainer):
 * the drawable [id] across the card's width.
 */
object CardImages {

    @Composable
    fun LayoutContainer(@DrawableRes id: Int, modifier: Modifier = Modifier) {
        Image(painter = painterResource(id), contentDescription = null, modifier = modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
    }
}
