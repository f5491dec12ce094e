package schema

/**
 * One row of SQLite's foreign_key_list pragma: the [from] column, the foreign key's [id], the
 * column's position [sequence] in that key and the [to] column. Entries order by key, then by
 * position, so the columns of one key come out together and in their order.
 */
class ForeignKeyEntry(
    @JvmField val from: String,
    @JvmField val id: Int,
    @JvmField val sequence: Int,
    @JvmField val to: String,
) : Comparable<ForeignKeyEntry> {
    override fun compareTo(other: ForeignKeyEntry): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}
