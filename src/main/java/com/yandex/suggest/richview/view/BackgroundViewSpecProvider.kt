/*
 * Exposes an always-empty spec map to Java callers as a static field.
 */
package com.yandex.suggest.richview.view

class BackgroundViewSpecProvider {
    companion object {
        @JvmField
        val spec: Map<Any?, Any?> = emptyMap()
    }
}
