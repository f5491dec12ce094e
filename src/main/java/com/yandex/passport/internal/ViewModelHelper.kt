package com.yandex.passport.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.Callable

/**
 * How the SDK's screens get their view models: from the screen's ViewModelStore, created by the
 * given callable or factory the first time, the stored one afterwards (after recreation too).
 */
object ViewModelHelper {

    @JvmStatic
    fun <T : ViewModel> obtain(fragment: Fragment, create: Callable<T>): T = get(fragment, create)

    /** Stored under the fragment class's name: one model of this kind per fragment. */
    @JvmStatic
    fun <T : ViewModel> get(fragment: Fragment, create: Callable<T>): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(create.call())!!
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(fragment, factory).get(KEY_PREFIX + fragment.javaClass.name, ViewModel::class.java) as T
    }

    /** The same for an activity: one model of this kind per activity, kept across recreation. */
    @JvmStatic
    fun <T : ViewModel> get(activity: FragmentActivity, create: Callable<T>): T {
        val factory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(create.call())!!
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(activity, factory).get(KEY_PREFIX + activity.javaClass.name, ViewModel::class.java) as T
    }

    @JvmStatic
    fun <T : ViewModel> get(activity: FragmentActivity, modelClass: Class<T>, factory: ViewModelProvider.Factory): T =
        ViewModelProvider(activity, factory).get(modelClass)

    private const val KEY_PREFIX = "com.yandex.passport.internal.ViewModelHelper:"
}
