/*
 * Wraps one string as StoriesContent, compared by value.
 */
package app.auth.ui

data class StringKey(@JvmField val value: String) : StoriesContent
