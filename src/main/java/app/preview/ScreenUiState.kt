package app.preview

/** The theme list screen's state: the applied theme's id, the seasonal stickers and the preview. */
data class ScreenUiState(
    val appliedTheme: String?,
    val stickers: StickerListState,
    val preview: Any?,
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
        ScreenUiState(appliedTheme as String?, stickers as StickerListState, preview)
}
