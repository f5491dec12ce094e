package com.yandex.passport.sloth.data

import android.os.Parcelable
import variant.SlothVariant

/**
 * A sloth screen whose whole launch data is one parcelable extra.
 */
data class SlothParcelOnly(val extra: Parcelable?) : SlothVariant(type = 5)
