/*
 * Builds and shows a preview for one sticker id. It loads the wallpaper info, downloads its
 * bitmap, and saves the bitmap under a fresh random key. It then stores a variant whose config
 * points at that key in the theme holder and applies the theme by id. Next it switches the view
 * model's selection and preview flows to shown and notifies the media store on the main
 * dispatcher. Any non-cancellation exception is reported to analytics, and the preview and status
 * flows are set to failed and error.
 */
package app.preview

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.common.value.StyledText
import app.themes2.ThemeSettingsRepository
import app.themes2.ThemeStateHolder
import variants.SeasonVariant

class PreviewLoader(
    private val viewModel: SeasonViewModel,
    private val stickerId: String,
    private val stickerName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val wallpaperInfo = viewModel.dataSource.loadWallpaper(stickerId)
            // ensureActive throws CancellationException once the scope is cancelled, so a
            // cancelled load stops before downloading or saving anything.
            scope.ensureActive()

            val bitmap = viewModel.imageCache.source.loadBitmap(wallpaperInfo.imageUrl)
            scope.ensureActive()

            // A new UUID per call means repeated loads of the same sticker never overwrite an
            // earlier saved bitmap.
            val savedPath = UUID.randomUUID().toString()
            viewModel.imageCache.saveBitmap(savedPath, bitmap)

            // The saved key fills both text fields, so the variant's segmentName refers to the
            // bitmap just stored.
            val styledText = StyledText(savedPath, savedPath, 1.0f, 1)

            (viewModel.repository as ThemeStateHolder).updateTheme(
                stickerId,
                SeasonVariant(
                    themeId = stickerId,
                    variantId = wallpaperInfo.theme.variantId,
                    config = wallpaperInfo.theme.config.copy(segmentName = styledText),
                    null
                )
            )
            // This checkpoint sits after the holder update and before applyTheme. A cancellation
            // here leaves the variant stored but not applied.
            scope.ensureActive()

            (viewModel.loader as ThemeSettingsRepository).applyTheme(stickerId)

            // The state flows change before the media store callback, so observers already see the
            // shown preview when onPreviewReady runs.
            viewModel.selectionState.value = EditorState.SHOW_PREVIEW
            viewModel.previewState.value = PreviewShown()

            withContext(viewModel.mainDispatcher) {
                viewModel.mediaStore.onPreviewReady(stickerId, stickerName)
            }
        } catch (e: CancellationException) {
            // cancellation ends the load silently
        } catch (e: Exception) {
            // Only the analytics report is moved to the main dispatcher. The state flows are
            // written afterwards from the calling context.
            withContext(viewModel.mainDispatcher) {
                viewModel.analytics.reportPreviewError(stickerId, stickerName, e)
            }
            viewModel.previewState.value = PreviewFailed()
            viewModel.statusState.value = LoadStatus.ERROR
        }
    }
}
