package app.navigation.state

/*
 * The stateless actions of the media search presenter (SearchPresenter.handleAction): one shared
 * object each, compared by identity. Levels: 1 emoji, 2 stickers, 3 GIFs, 4 kaomoji, 5 fendeto.
 */

/** The close button: everything closes and unpins. */
object CloseAction : NavigationState()

/** Back: an expanded search collapses, otherwise the search closes. */
object BackAction : NavigationState()

/** A tap outside the dialog: as back. */
object DismissAction : NavigationState()

/** The search field collapses, the panel stays. */
object CollapseAction : NavigationState()

/** The search opens in the window search view. */
object ExpandWindowAction : NavigationState()

/** The search field opens over the current panel. */
object ExpandAction : NavigationState()

object EmojiTabAction : NavigationState()

object KaomojiTabAction : NavigationState()

object StickerTabAction : NavigationState()

object GifTabAction : NavigationState()
