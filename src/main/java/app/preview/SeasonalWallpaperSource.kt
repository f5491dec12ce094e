package app.preview

/**
 * The seasonal wallpapers' source of the theme list (SeasonViewModel.dataSource, ViewModelFactory kind 23). The
 * wallpapers are served by the maker's theme service, which the tree has no client for: every sticker answers
 * "no wallpaper", so PreviewLoader reports the failure and marks the preview as failed (the list stays as it is).
 */
class SeasonalWallpaperSource : Environment2 {
    override suspend fun loadWallpaper(stickerId: String): Wallpaper =
        throw NoSuchElementException("No seasonal wallpaper for sticker $stickerId")
}
