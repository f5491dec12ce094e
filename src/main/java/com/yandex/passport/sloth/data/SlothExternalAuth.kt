package com.yandex.passport.sloth.data

import android.os.Parcelable
import variant.SlothVariant

/**
 * A sloth screen opened for an outside sign-in: four strings of the request and the caller's
 * parcelable extra, parcelled in that order by [SlothParams].
 */
data class SlothExternalAuth(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val extra: Parcelable?,
) : SlothVariant(type = 4)
