package util

/** Null-safe equality (java.util.Objects.equals), as the voice panel compares its hint texts. */
object ObjectsHelper {
    @JvmStatic
    fun isEqual(a: Any?, b: Any?): Boolean = a == b
}
