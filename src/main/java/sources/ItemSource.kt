package sources

/** A source of a list's items: whether it has items to give now, and loading them. */
interface ItemSource {
    suspend fun isAvailable(): Any

    suspend fun load(): Any
}
