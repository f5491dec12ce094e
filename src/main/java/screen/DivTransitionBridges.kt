package screen

import android.view.View
import com.yandex.passport.common.util.DivViewUtils
import div.BindingContext
import div.binding.DivBindableView

/** The binding context a layout view was bound with (null: not a bound layout view), as the transition builder reads it. */
fun DivViewUtils.Companion.getBindingContext(view: View): BindingContext? = (view as? DivBindableView)?.bindingContext

/** A layout expression's value against resolver, under the name the transition builder reads it by. */
fun expressions.Expression.load(resolver: app.resolve.DisplayContext): Any? = evaluate(resolver)

/** The transition of one animation spec (null: none for its kind), as the transition builder makes each (PassportUiHelpers.createTransition). */
fun com.yandex.passport.data.network.core.PassportUiHelpers.Companion.createSliderModel(
    spec: app.form.schema.AnimationSpec,
    reverse: Boolean,
    resolver: app.resolve.DisplayContext,
): androidx.transition.Transition? = createTransition(spec, reverse, resolver)

/** A transition's target views, its start delay, duration and easing, as the transition builder sets them. */
@Suppress("UNCHECKED_CAST")
val androidx.transition.Transition.views: MutableList<View?> get() = targets as MutableList<View?>

var androidx.transition.Transition.startDelay: Long
    get() = getStartDelay()
    set(value) { setStartDelay(value) }

var androidx.transition.Transition.duration: Long
    get() = getDuration()
    set(value) { setDuration(value) }

var androidx.transition.Transition.interpolator: android.animation.TimeInterpolator?
    get() = getInterpolator()
    set(value) { setInterpolator(value) }
