package com.yandex.passport.common.util

import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.math.roundToInt

/**
 * Shared helpers: dp to px, the Json instance built from a builder action, and the readers of
 * safe-parcelable fields (a field header's low 16 bits are its id, its size follows).
 */
abstract class DivViewUtils {

    companion object {

        /** The delete-account properties as the router screen takes them: a copy with the SDK's own uid. */
        @JvmStatic
        fun mapDeleteAccountProperties(properties: com.yandex.passport.internal.properties.DeleteAccountProperties) =
            properties.copy(uid = com.yandex.passport.internal.entities.Uid.from(properties.uid))

        /** A border that draws nothing: no corner radius or corners, no stroke, no shadow. */
        @JvmStatic
        fun isEmptyBorder(border: app.form.schema.BorderTemplate): Boolean = border.json.let {
            !it.has("corner_radius") && !it.has("corners_radius") && !it.has("stroke") && !it.optBoolean("has_shadow", false) && !it.has("shadow")
        }

        @JvmStatic
        fun toPx(dp: Int, metrics: DisplayMetrics): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).roundToInt()

        @JvmStatic
        fun createJsonPrinter(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }

        /** Reads the object header and returns the position where the object ends. */
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

        @JvmStatic
        fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

        @JvmStatic
        fun enforceEndPosition(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

        @JvmStatic
        fun readHeaderSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

        /** The field must hold exactly [expected] bytes. */
        @JvmStatic
        fun enforceSize(parcel: Parcel, header: Int, expected: Int) =
            enforceExactSize(parcel, readHeaderSize(parcel, header), expected)

        @JvmStatic
        fun enforceExactSize(parcel: Parcel, size: Int, expected: Int) {
            if (size != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel
                )
            }
        }

        @JvmStatic
        fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

        @JvmStatic
        fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

        @JvmStatic
        fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

        @JvmStatic
        fun readIntegerObject(parcel: Parcel, header: Int): Int? = SafeParcelReader.readIntegerObject(parcel, header)

        @JvmStatic
        fun readDoubleObject(parcel: Parcel, header: Int): Double? = SafeParcelReader.readDoubleObject(parcel, header)

        @JvmStatic
        fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

        @JvmStatic
        fun readStringArray(parcel: Parcel, header: Int): Array<String>? = SafeParcelReader.createStringArray(parcel, header)

        @JvmStatic
        fun readByteArray(parcel: Parcel, header: Int): ByteArray? = SafeParcelReader.createByteArray(parcel, header)

        @JvmStatic
        fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
            SafeParcelReader.createParcelable(parcel, header, creator)

        @JvmStatic
        fun <T> readTypedArrayList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
            SafeParcelReader.createTypedList(parcel, header, creator)
    }
}
