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
