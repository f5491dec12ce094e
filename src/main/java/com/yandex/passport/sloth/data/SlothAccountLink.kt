package com.yandex.passport.sloth.data

import android.os.Parcelable
import com.yandex.passport.common.account.AccountUid
import variant.SlothVariant

/**
 * A sloth page opened at [url] for the account [uid], with one switch and a parcelable extra.
 */
data class SlothAccountLink(
    val url: String,
    val uid: AccountUid,
    val flag: Boolean,
    val extra: Parcelable?,
) : SlothVariant(type = 6)
