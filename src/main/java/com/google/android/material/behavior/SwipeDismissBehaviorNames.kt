package com.google.android.material.behavior

import android.view.View

// SwipeDismissBehavior's members under the shrunk names that app.wire.CodedOutput's dismiss action
// reads: w = canSwipeDismissView, e = swipeDirection, b = the dismiss listener.

fun SwipeDismissBehavior<*>.w(view: View): Boolean = canSwipeDismissView(view)

val SwipeDismissBehavior<*>.e: Int
    get() = swipeDirection

val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener?
    get() = listener
