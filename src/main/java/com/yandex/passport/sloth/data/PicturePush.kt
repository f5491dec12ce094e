/*
 * Bundles the track id, state, url, account, theme and notification id of a picture push as themed
 * variant 10.
 */
package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

internal data class PicturePush(
    val trackId: String,
    val state: PicturePushState,
    val url: String,
    val uid: AccountUid,
    override val theme: SlothTheme,
    val notificationId: Int
) : SlothVariant(10), ThemedVariant {

    /**
     * Lists every field in declaration order, in the same shape a data class toString would give.
     */
    override fun toString(): String {
        return "PicturePush(" +
                "trackId=$trackId, " +
                "state=$state, " +
                "url=$url, " +
                "uid=$uid, " +
                "theme=$theme, " +
                "notificationId=$notificationId" +
                ")"
    }

}
