package stickerapi

/**
 * The app's bundled sticker source (TaggedHolder kind 25: the service's adapter and the parser factory; its
 * app.connectivity loader() reads the bundled config), as the sticker update takes it.
 */
typealias StickerApi = app.common.TaggedHolder
