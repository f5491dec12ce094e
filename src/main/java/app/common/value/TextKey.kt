/*
 * Wraps a string so that two keys are equal, and hash alike, exactly when their texts match.
 */
package app.common.value

class TextKey(val text: String) {

    override fun equals(other: Any?): Boolean {
        return this === other || ((other is TextKey) && text == other.text)
    }
    override fun hashCode(): Int {
        return text.hashCode()
    }
}
