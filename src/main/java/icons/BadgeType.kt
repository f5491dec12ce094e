package icons

/** The badge a settings row may carry: none, or a dot that marks something new behind the row. */
enum class BadgeType {
    NONE,
    DOT,
}
