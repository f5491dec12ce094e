// Stand-in: the maker's div-layout SDK's slider binder (app.slider.SliderBinder), not served to us: binds ticks, rendering nothing.
package app.slider

import app.ui2.RangeView

open class SliderBinder(@JvmField val typefaceProvider: Any?) {
    fun bindTicks(view: RangeView?, value: Long, entries: Any?) {}
}
