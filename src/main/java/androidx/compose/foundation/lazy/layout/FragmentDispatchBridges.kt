package androidx.compose.foundation.lazy.layout

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentHostCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManagerAccess

/*
 * The FragmentManager fields that G_2's lifecycle dispatcher (kind 2) reads, under the names it reads
 * them by, each through what the library exposes.
 */

/** The fragment owning this (child) manager; null for an activity's manager. */
internal val FragmentManager.mParent: Fragment? get() = FragmentManagerAccess.parentOf(this)

internal val FragmentManager.mHost: FragmentHostCallback<*> get() = host

internal val FragmentHostCallback<*>.mContext: Context get() = context

/** A dispatcher of this manager's lifecycle events (none of our callbacks are registered on it). */
internal val FragmentManager.mLifecycleCallbacksDispatcher: G_2 get() = G_2(this)
