package previews

/**
 * One image of an image search answer as AppUtils.parsePreviewData reads it: its link, the previews
 * of the same image ("preview_dups", read the same way) and whether it is animated (the reader does
 * not read that field, so false).
 */
class ImagePreview(
    @JvmField val imageLink: String,
    @JvmField val duplicates: List<Any>,
    @JvmField val animation: Boolean,
)
