package themescreen

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.yandex.passport.common.util.CommonUtils2
import ru.yandex.androidkeyboard.R
import themes.ThemeType
import themestate.ThemeState

/**
 * The theme editor's list (the LazyColumn content of CommonUtils2.ThemeList): the background
 * generation card (when its feature is on and the actions are shown), the day/night switch, the
 * day/night style choice, the background image (shown with a remove row, or a row to choose one) and
 * the theme's actions (create, settings, restore the saved version, delete).
 */
class ThemeListContent(
    private val isPremium: Boolean,
    private val state: ThemeListState,
    private val onThemeTypeChanged: (Any?) -> Unit,
    private val onDayNightThemeEnabledChanged: (Any?) -> Unit,
    private val themeState: ThemeState,
    private val viewModel: ThemeViewModel,
    private val onCreate: () -> Unit,
    private val onDeleteImageClick: () -> Unit,
    private val launcher: ActivityResultLauncher<*>,
    private val getLocalBackgroundImage: (Any?, Any?, Any?) -> Any?,
    private val onApply: () -> Unit,
    private val onSettings: () -> Unit,
    private val featureEnabled: Boolean,
    private val showActions: Boolean,
    private val onDeleteThemeClicked: () -> Unit,
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        if (featureEnabled && showActions) {
            list.item(key = "theme_editor_generate") {
                CommonUtils2.ThemeCard(0, onApply, currentComposer, Modifier.padding(16.dp))
            }
        }
        list.item(key = "theme_editor_day_night") {
            CommonUtils2.ToggleRow(
                stringResource(R.string.theme_editor_day_night), state.dayNightEnabled, null,
                { onDayNightThemeEnabledChanged(!state.dayNightEnabled) }, currentComposer, 0, 4,
            )
        }
        if (state.dayNightEnabled) {
            list.item(key = "theme_editor_type") {
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    TypeChoice(ThemeType.DAY, R.string.theme_editor_day)
                    TypeChoice(ThemeType.NIGHT, R.string.theme_editor_night)
                }
            }
        }
        val imageKey = themeState.imageKey
        if (imageKey != null) {
            list.item(key = "theme_editor_image") {
                val bitmap = getLocalBackgroundImage(imageKey, IMAGE_WIDTH, IMAGE_HEIGHT) as Bitmap?
                if (bitmap != null) {
                    Image(
                        bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(160.dp).padding(horizontal = 16.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
                ActionRow(R.string.theme_editor_delete_image, onDeleteImageClick)
            }
        } else {
            list.item(key = "theme_editor_pick_image") {
                ActionRow(R.string.theme_editor_pick_image) { viewModel.onPickImageClicked() }
            }
        }
        if (showActions) {
            list.item(key = "theme_editor_actions") {
                ActionRow(R.string.theme_editor_create, onCreate)
                ActionRow(R.string.theme_editor_settings, onSettings)
                if (themeState.canRollback) {
                    ActionRow(R.string.theme_editor_rollback) { viewModel.onRollbackThemeClicked() }
                }
                ActionRow(R.string.theme_editor_delete, onDeleteThemeClicked)
            }
        }
    }

    @Composable
    private fun TypeChoice(type: ThemeType, label: Int) {
        val selected = state.themeType == type
        Text(
            stringResource(label),
            Modifier.clickable { onThemeTypeChanged(type) }.padding(end = 24.dp),
            color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary
            else androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
        )
    }

    @Composable
    private fun ActionRow(label: Int, onClick: () -> Unit) {
        Text(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    }

    private companion object {
        const val IMAGE_WIDTH = 720
        const val IMAGE_HEIGHT = 480
    }
}
