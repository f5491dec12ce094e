/*
 * Wraps a single string value in its own data type.
 */
package model

data class Token(
    val value: String
)
