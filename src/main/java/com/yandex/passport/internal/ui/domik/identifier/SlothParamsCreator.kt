package com.yandex.passport.internal.ui.domik.identifier

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.sloth.data.SlothTheme
import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import java.util.EnumSet

/**
 * The Parcelable creator of the sloth launch types, told apart by kind: 5 reads
 * SlothLoginProperties in the order its writeToParcel writes them.
 */
class SlothParamsCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        5 -> SlothLoginProperties(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            SlothTheme.valueOf(parcel.readString()!!),
            parcel.readSerializable() as EnumSet<*>,
            parcel.readInt() != 0,
            parcel.readString(),
        ) as T
        else -> throw IllegalArgumentException("no parcelled type of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        5 -> arrayOfNulls<SlothLoginProperties>(size) as Array<T?>
        else -> throw IllegalArgumentException("no parcelled type of kind $kind")
    }
}
