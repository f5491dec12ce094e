package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import java.io.Serializable
import variant.SlothVariant

/**
 * A sloth screen between two accounts ([uid] and [otherUid]) of the app, with an id, a switch and
 * a serializable extra.
 */
data class AppEnvironment(
    val uid: AccountUid,
    val otherUid: AccountUid,
    val id: Long,
    val flag: Boolean,
    val extra: Serializable?,
) : SlothVariant(type = SlothParams.VARIANT_TYPE_APP_ENVIRONMENT)
