/*
 * Supplies one of two zero-argument actions for the helper activity, chosen by kind: fetching the
 * view model from the activity's store, or revealing the progress view.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import android.view.View
import app.holder.TaggedHolder
import kotlin.jvm.internal.Lambda

// Kind 0 provides the view model; any other kind shows the progress view.
internal class ViewModelProviderLambda(
    private val activity: ManagingPlusDevicesHelperActivity,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = TaggedHolder(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras, 22)
                val modelClass = ManagingPlusDevicesViewModel::class
                // Only local or anonymous classes lack a qualified name, so this throw cannot fire
                // for ManagingPlusDevicesViewModel.
                val canonicalName = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key joins the AndroidX default-key prefix with the class name, matching the
                // key ViewModelProvider uses by default for this class in the same store.
                return holder.getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as ManagingPlusDevicesViewModel
            }
            else -> {
                (activity.binding.progress as View).visibility = View.VISIBLE
                // Returns Unit because this branch has no value to give.
                return Unit
            }
        }
    }
}
