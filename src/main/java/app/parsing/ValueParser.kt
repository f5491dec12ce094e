package app.parsing

import datasync.FieldValue
import model.ContentBlob

/**
 * A value converter under the name its callers use, picked by [kind]: kind 17 turns a synced record's field value
 * (datasync.FieldValue) into the blob the sync writes and reads (model.ContentBlob: text, flag, bytes or date).
 */
class ValueParser(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        17 -> (value as FieldValue).let { ContentBlob(it.text, it.flag, it.binary, it.date) }
        else -> throw IllegalArgumentException("no such kind: $kind")
    }
}
