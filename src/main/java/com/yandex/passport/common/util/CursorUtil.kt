package com.yandex.passport.common.util

import android.database.Cursor

/** Cursor reads in the form the database code calls them; the reading itself is PassportUiUtils'. */
object CursorUtil {

    /** The string in column of the cursor's current row (null for SQL NULL); a missing column throws. */
    @JvmStatic
    fun getStringOrNull(cursor: Cursor, column: String): String? = PassportUiUtils.getCursorString(cursor, column)
}
