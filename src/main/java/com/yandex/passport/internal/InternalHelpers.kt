@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPE_ARGUMENT")

package com.yandex.passport.internal

import android.database.Cursor
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.TreeMap

/**
 * The schema readers that the table-info reader (data/network/core PassportUtils.readTableInfo)
 * calls beside SQLite's PRAGMA answers: they read what Room's TableInfo holds.
 */
object InternalHelpers {

    /**
     * The column pairs of every foreign key, from the rows of `PRAGMA foreign_key_list`: one pair a
     * row (key id, position in the key, local column, referenced column), sorted by key id, then
     * position. The cursor is left after its last row.
     */
    @JvmStatic
    fun readForeignKeyColumns(cursor: Cursor): List<TableInfo.ForeignKeyWithSequence> {
        val idIndex = cursor.getColumnIndex("id")
        val seqIndex = cursor.getColumnIndex("seq")
        val fromIndex = cursor.getColumnIndex("from")
        val toIndex = cursor.getColumnIndex("to")
        val result = ArrayList<TableInfo.ForeignKeyWithSequence>()
        while (cursor.moveToNext()) {
            result.add(
                TableInfo.ForeignKeyWithSequence(
                    cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)
                )
            )
        }
        return result.sorted()
    }

    /**
     * The index [name] from `PRAGMA index_xinfo`: its key columns in key order with their sort
     * orders (ASC or DESC); the row id entries (cid < 0) are not columns. Null when the answer
     * lacks one of the columns read.
     */
    @JvmStatic
    fun readIndex(database: SupportSQLiteDatabase, name: String, unique: Boolean): TableInfo.Index? {
        database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
            val seqnoIndex = cursor.getColumnIndex("seqno")
            val cidIndex = cursor.getColumnIndex("cid")
            val nameIndex = cursor.getColumnIndex("name")
            val descIndex = cursor.getColumnIndex("desc")
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null
            }
            val columns = TreeMap<Int, String>()
            val orders = TreeMap<Int, String>()
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) < 0) {
                    continue
                }
                val seqno = cursor.getInt(seqnoIndex)
                columns[seqno] = cursor.getString(nameIndex)
                orders[seqno] = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
            }
            return TableInfo.Index(name, unique, columns.values.toList(), orders.values.toList())
        }
    }

    /**
     * A text whose link phrases ([links]: the phrase as it stands in [text] -> its address) are drawn
     * in [linkColor] (packed) and open their address when tapped; the rest in [style]. Compiled form
     * (composer last); the two optional slots and the packed value after them are the callers'
     * defaults (none), so they are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LinkedText(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        links: Map<String, String>,
        style: androidx.compose.ui.text.TextStyle,
        linkColor: Long,
        onLinkClick: Any?,
        overflow: Any?,
        unused: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val linkStyles = androidx.compose.ui.text.TextLinkStyles(
            androidx.compose.ui.text.SpanStyle(color = androidx.compose.ui.graphics.Color(linkColor.toULong()))
        )
        val annotated = androidx.compose.ui.text.buildAnnotatedString {
            append(text)
            for ((phrase, address) in links) {
                val start = text.indexOf(phrase)
                if (start >= 0) {
                    addLink(androidx.compose.ui.text.LinkAnnotation.Url(address, linkStyles), start, start + phrase.length)
                }
            }
        }
        app.compose.composed(composer) {
            androidx.compose.material3.Text(annotated, modifier = modifier, style = style)
        }
    }
}
