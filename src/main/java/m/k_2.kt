package m

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** appcompat's MenuBuilder under its shrunk name. */
typealias k_2 = MenuBuilder

/** MenuBuilder.close under its shrunk name: closes the menu (all open menus when [allMenus]). */
fun MenuBuilder.c(allMenus: Boolean) = close(allMenus)

/** MenuBuilder.performItemAction under its shrunk name: runs [item]'s action (flag 4: close no menus). */
fun MenuBuilder.q(item: MenuItem, presenter: MenuPresenter?, flags: Int): Boolean = performItemAction(item, presenter, flags)
