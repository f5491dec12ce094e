package status

/**
 * The kinds of status that PassportUtils.bindStatusIndicator shows on a text view, each with its
 * own icon and text (picked by ordinal: the order of the constants is the order of those).
 */
enum class IndicatorKind {
    SUCCESS,
    PENDING,
    WARNING,
    ERROR,
}
