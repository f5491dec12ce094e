package app.ui

import screens.StoriesController

/**
 * The merged no-argument callbacks that the div-pro show step hands on, told apart by kind; kind 14 is a
 * stories screen's close listener: the controller forgets its closed presenter.
 */
class MergedLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> (target as StoriesController).presenter = null
            else -> throw IllegalArgumentException("MergedLambda kind $kind")
        }
    }
}
