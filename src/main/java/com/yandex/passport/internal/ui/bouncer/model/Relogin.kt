/*
 * A challenge result type that holds only the uid to log in again with.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.entities.Uid

data class Relogin(val uid: Uid) : ChallengeResultType
