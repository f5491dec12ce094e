package xh

import androidx.compose.runtime.Composer

/** The theme tabs' divider slot (PassportUtils.themeTabs hands [a] to the tab row): the tabs sit in a rounded box, no divider is drawn. */
object b_2 {
    @JvmField
    val a: Function2<Composer, Int, Unit> = { _, _ -> }
}
