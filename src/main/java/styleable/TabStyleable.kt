package styleable

import ru.yandex.androidkeyboard.R

/** Attributes of NavigationTabView, read by position: the order must be kept. */
object TabStyleable {
    @JvmField
    val navigationTabView = intArrayOf(
        R.attr.navigationTabIcon,
        R.attr.navigationTabIconTint,
        R.attr.navigationTabIconHeight,
        R.attr.navigationTabIconWidth,
        R.attr.navigationTabFillColor,
    )
}
