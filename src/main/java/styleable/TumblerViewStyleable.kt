package styleable

import ru.yandex.androidkeyboard.R

/** Attributes of TumblerView, read by position: the order must be kept (checked, then the knob's top offset). */
object TumblerViewStyleable {
    @JvmField
    val attrs = intArrayOf(
        R.attr.tumblerChecked,
        R.attr.tumblerCircleTopOffset,
    )
}
