/*
 * Holds one piece of generated text and its probability, built by native code.
 */
package ru.yandex.androidkeyboard.llama

import androidx.annotation.Keep

@Keep
data class CompletionResult(
    val text: String?,
    val prob: Float
) {
    override fun toString(): String = super.toString()
}
