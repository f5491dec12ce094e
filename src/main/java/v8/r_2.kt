package v8

import android.database.Cursor

/**
 * One row of the stories' card table ([rows]) as the query's [cursor] stands on it: [c] is the row's
 * card id, read from the cursor while it still stands on the row; [b] marks the row handled once the
 * cursor moves on (reading [c] first after that fails).
 */
class r_2(private val rows: w_2, private val cursor: Cursor) {
    @JvmField
    var b: Boolean = false

    val c: String? by lazy {
        check(!b) { "the cursor has moved past this row" }
        cursor.getString(cursor.getColumnIndexOrThrow(rows.idColumn))
    }
}
