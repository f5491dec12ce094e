/*
 * Wraps a string with value equality: two instances are equal, and hash alike, exactly when their
 * text matches.
 */
package app.emoji

class EmojifiedText(val text: String) {

    override fun equals(other: Any?): Boolean {
        return other is EmojifiedText && text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "EmojifiedText(text=$text)"
    }
}
