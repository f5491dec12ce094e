package v8

/**
 * The stories' card table under its shrunk name: the table and the column that names each card; a row
 * read off a query's cursor is an [r_2].
 */
class w_2(@JvmField val table: String = "cards", @JvmField val idColumn: String = "card_id")
