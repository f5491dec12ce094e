package x8

import android.database.Cursor
import java.io.Closeable

/** An open query of the stories' card store under its shrunk name: [b] gives its cursor; closing it closes the cursor. */
class h_2(private val cursor: Cursor) : Closeable {
    fun b(): Cursor = cursor

    override fun close() = cursor.close()
}
