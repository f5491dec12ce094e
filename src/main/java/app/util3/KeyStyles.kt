package app.util3

import app.session2.CacheEntry
import app.session2.CredentialEntry
import app.session2.HandleLong
import app.session2.ItemLong
import app.session2.KeyLong
import app.session2.SingleLong
import app.session2.SyncSchedule
import app.session2.SyncSnapshot
import app.session2.SyncState
import app.session2.TimedLong
import app.session2.TokenLong
import app.ui4.ThemeConfig

// A theme's key colours as CommonUtils reads them: ThemeConfig.buttons holds one style per key kind
// (its shade type names the kind), each a fill (null: none), a stroke and a shade (null: none).

internal val ThemeConfig.keyColors: SyncSnapshot get() = buttons

/** Input (letter) keys. */
internal val SyncSnapshot.baseStyle: SyncState get() = syncState

/** Function keys. */
internal val SyncSnapshot.actionStyle: CredentialEntry get() = credentials

/** The action (enter) key. */
internal val SyncSnapshot.modeStyle: SyncSchedule get() = limits

/** The space key. */
internal val SyncSnapshot.panelStyle: CacheEntry get() = entry

/** Keys drawn in one plain colour. */
internal val SyncSnapshot.plainStyle get() = meta

internal val SyncState.fill get() = source
internal val SyncState.stroke get() = state
internal val SyncState.shade get() = scope

internal val CredentialEntry.fill get() = credentials
internal val CredentialEntry.stroke get() = store
internal val CredentialEntry.shade get() = owner

internal val SyncSchedule.fill get() = tag
internal val SyncSchedule.stroke get() = policy
internal val SyncSchedule.shade get() = config

internal val CacheEntry.fill get() = key
internal val CacheEntry.stroke get() = policy
internal val CacheEntry.shade get() = payload

// The single colour of each solid fill or stroke.
internal val KeyLong.color get() = value
internal val session.TagLong.color get() = value
internal val ItemLong.color get() = value
internal val TimedLong.color get() = value
internal val TokenLong.color get() = value
internal val HandleLong.color get() = value
internal val SingleLong.color get() = value
internal val session.SessionLong.color get() = value
