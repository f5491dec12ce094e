package navevents

import app.navigation.state.BackAction
import app.navigation.state.CloseAction
import app.navigation.state.DismissAction
import app.navigation.state.EmojiTabAction
import app.navigation.state.EnabledState
import app.navigation.state.GifTabAction
import app.navigation.state.KaomojiTabAction
import app.navigation.state.NavigationState
import app.navigation.state.StickerTabAction

/*
 * The events of the media search's navigation bars and dialogs (MediaNavigationView,
 * WindowNavigationView, MediaSearchView) under the names the views give them: each is the action
 * the search presenter (app.navigation.state.SearchPresenter.handleAction) takes for it.
 */

typealias EmojiTabSelected = EmojiTabAction

typealias StickersTabSelected = StickerTabAction

typealias GifsTabSelected = GifTabAction

/** The kaomoji tab. */
typealias MediaTabSelected = KaomojiTabAction

/** The fendeto tab (level 5); true when it is opened from its promo. */
typealias SymbolsTabSelected = EnabledState

typealias CloseClicked = CloseAction

/** The window search's close button: back one step (an open search field collapses). */
typealias WindowCloseClicked = BackAction

/** A tap on the dialog's free space: dismissed as back. */
typealias DialogActivated = DismissAction

/** The media navigation bar was created. */
object MediaNavigationShown : NavigationState()

/** The window navigation bar was created. */
object WindowNavigationShown : NavigationState()
