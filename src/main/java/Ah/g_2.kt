package Ah

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.passport.internal.ComposeIconRow
import layoutstate.LayoutSettingsState

/**
 * One-argument lambdas merged under this shrunk name; [kind] says which (other kinds: add here).
 * Kind 15: the layout settings list's content (LazyListScope): a check-box row per layout, whose switch
 * reports the row's index and new status to [second] (onStatusChanged).
 * Disposable effects (the body handed to DisposableEffect): kind 19: the badge screen keeps the activity
 * ([first]) in portrait; when it leaves, the orientation is freed again, unless the screen has finished with
 * a result ([second], the remembered "finished" flag: the activity is going away, a rotation would only
 * flash). Kind 20: the badge screen's view model ([first]) is started once its lifecycle owner ([second], the
 * remembered current owner) is started; the observer goes with the effect.
 */
class g_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            15 -> {
                val items = (first as LayoutSettingsState).items
                val onStatusChanged = second as (Int, Boolean) -> Unit
                (value as LazyListScope).items(items.size) { index ->
                    ComposeIconRow(items[index], { checked -> onStatusChanged(index, checked) }, currentComposer, 0)
                }
                Unit
            }
            19 -> {
                val activity = first as Activity
                val finished = second as MutableState<Any?>
                (value as DisposableEffectScope).onDispose {
                    if (finished.value != true) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }
            }
            20 -> {
                val viewModel = first as nh.h_2
                val lifecycle = (second as State<LifecycleOwner>).value.lifecycle
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) viewModel.start()
                }
                lifecycle.addObserver(observer)
                (value as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
            }
            else -> throw IllegalStateException("lambda kind $kind is not written")
        }
    }
}
