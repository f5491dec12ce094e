package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

/**
 * The host asked to sign in with the account [uid]: the sync middleware looks it up among the
 * master and member accounts, or starts account selection for it. It is also the wish of a click
 * on an account row of the account list (RoundaboutClickAction), which goes into the model as it is.
 */
internal data class SelectAccountAction(@JvmField val uid: Uid) : BouncerAction, BouncerCommand
