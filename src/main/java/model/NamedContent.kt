/*
 * Pairs a label string with a single content blob value.
 */
package model

data class NamedContent (
    val label: String,
    val content: ContentBlob,
)
