/*
 * Lazily returns one of the router activity's ViewModel parts by kind: 0 the default factory, 1
 * the store, otherwise the creation extras.
 */
package com.yandex.passport.internal.ui.router

internal class ActivityViewModelGetter(private val activity: LoginRouterActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            activity.defaultViewModelProviderFactory
        }
        1 -> {
            activity.viewModelStore
        }
        else -> {
            activity.defaultViewModelCreationExtras
        }
    }
}
