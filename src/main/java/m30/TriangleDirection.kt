package m30

/**
 * Where the speech suggest's pointer arrow faces.
 */
enum class TriangleDirection {
    BOTTOM,
    START,
    END,
}
