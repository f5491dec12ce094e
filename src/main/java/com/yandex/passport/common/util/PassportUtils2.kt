package com.yandex.passport.common.util

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Shared helpers of the account SDK; members are added as their callers come into the build.
 */
abstract class PassportUtils2 {

    companion object {

        /** The column's index; a missing column throws IllegalArgumentException. */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)
    }
}
