package app.preview

/** The seasonal theme preview as its actions see it (SeasonViewModel): [dismissPreview] takes the shown preview away. */
interface PreviewModel {
    fun dismissPreview()
}
