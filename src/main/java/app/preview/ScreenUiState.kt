package app.preview

/** The theme list screen's state: the applied theme's id, the seasonal stickers, the preview and the listed themes' section. */
data class ScreenUiState(
    val appliedTheme: String?,
    val stickers: StickerListState,
    val preview: Any?,
    val themes: ThemeSection? = null,
) {
    companion object {
        /** Before anything is loaded: no applied theme, no stickers, no preview. */
        @JvmField
        val INITIAL = ScreenUiState(null, StickerListState.EMPTY, PreviewIdle)
    }
}

/** Combines the applied theme, the sticker list and the preview into the screen's state. */
class ScreenStateCombiner(
    @Suppress("UNUSED_PARAMETER") viewModel: SeasonViewModel,
) : suspend (Any?, Any?, Any?) -> ScreenUiState {
    override suspend fun invoke(appliedTheme: Any?, stickers: Any?, preview: Any?): ScreenUiState =
        // The sticker list's flow holds the theme list's section (ThemeMapper's step) once the themes are listed.
        ScreenUiState(appliedTheme as String?, stickers as? StickerListState ?: StickerListState.EMPTY, preview, stickers as? ThemeSection)
}
