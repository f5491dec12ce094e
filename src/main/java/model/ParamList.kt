/*
 * Associates a string key with a mutable list of untyped values.
 */
package model

data class ParamList (
    val key: String,
    val values: ArrayList<Any>,
)
