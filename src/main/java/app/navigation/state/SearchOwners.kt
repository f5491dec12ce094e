package app.navigation.state

import app.keyboard2.ChangeListener
import app.keyboard2.ItemListener
import app.keyboard2.KeyboardFragment
import app.keyboard2.ListenerAdapter
import app.keyboard2.StateUpdater

// SearchPresenter's hooks reach the keyboard through the listeners it was given: each listener holds the fragment
// (its owner), and the search state's changes are told to it.
internal val ItemListener.owner: KeyboardFragment get() = fragment
internal val ChangeListener.owner: KeyboardFragment get() = fragment
internal val ListenerAdapter.owner: KeyboardFragment get() = fragment
internal val StateUpdater.owner: KeyboardFragment get() = fragment

// The sticker view model's holder (SharedStateHolder's four-slot form: the service's adapter, the parser factory,
// the bundled sticker source and the sticker store's request settings), under the names the sticker update reads.

/** The cache of the fetched sticker config, in the service's cache directory. */
internal val app.inject.SharedStateHolder.cache: sticker.ui.StickerCache
    get() = sticker.ui.StickerCache((appContext as app.bridge.MultiAdapter).wrapped as android.content.Context)

/** The sticker store's request settings (TaggedHolder kind 24). */
internal val app.inject.SharedStateHolder.lock: values.StoredValue get() = values.HeldValue(extra)

/** The sticker config's parser factory (ObjectFactory kind 0). */
internal val app.inject.SharedStateHolder.tracker: values.StoredValue get() = values.HeldValue(delegate)

/**
 * The OEM setting whose changes hide the media navigation's tab (FlagVisibilityJob): the OEM's stickers switch-off
 * (pref_oem_disable_stickers). Guess: of the OEM's boolean settings, the only one about the media panels.
 */
internal val app.prefs.OemSettings.changes: kotlinx.coroutines.flow.StateFlow<*> get() = disableStickers
