package app.keyboard.binding

import android.view.View
import androidx.compose.runtime.State

/** A view bound to its model: the model's value is what the view shows (TaskDispatcher's default kind). */
class ViewWithModel(@JvmField val view: View, @JvmField val model: State<Any?>)
