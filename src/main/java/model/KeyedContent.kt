/*
 * Pairs a string key with a single content blob value.
 */
package model

data class KeyedContent(
    val key: String,
    val content: ContentBlob
)
