package app.navigation.state

import app.keyboard2.ProviderFactory
import sticker.StickerCallback

// The panel factories under the names SearchPresenter's lines use.

/** The factory itself (the presenter names the panel factory's maker "component"). */
internal val ProviderFactory.component: ProviderFactory get() = this

/** Makes the stickers panel: the sticker panel factory's product. */
internal fun ProviderFactory.createStickerPanel(): StickerCallback = invoke() as StickerCallback
