/*
 * Packs up to four untyped values and an Int selector into a Runnable so the work can be posted
 * and run later, with run casting the fields to whatever the chosen branch needs. Kind 0 starts an
 * animator. Kind 1 reports an event and may post a notification that opens the route activity.
 * Every other kind closes a menu and may perform a submenu item. The fields are read-only, so one
 * instance repeats the same branch each time it runs.
 */
package app.holder

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.widget.L0_2
import androidx.core.app.H_2
import androidx.core.app.h0_2
import androidx.core.content.ContextCompat
import ime.text.ImeController
import app.voice.NotificationAssistantActions as XiaomiNavigationNotifier
import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity as RouteActivity
import java.util.Collections
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

/**
 * Runs one of several deferred actions, selected by [kind].
 */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Runnable {
    /**
     * This menu variant always sets kind to 2, which lands in the else branch of run. Its
     * parameter order differs from the field order: the first parameter becomes the owner field.
     */
    constructor(owner: L0_2?, target: m.d_2?, argument: MenuItemImpl?, secondArgument: MenuBuilder?)
        : this(target, argument, secondArgument, owner, 2)

    override fun run() {
        // Only 0 and 1 have their own branches, so any other kind, negative ones included, runs
        // the menu code.
        when (kind) {
            0 -> {
                // prepare runs before the animator starts; owner must be a non-null ValueAnimator,
                // or the cast throws.
                // androidx core's insets animation start dispatch (WindowInsetsAnimationCompat.Impl21.dispatchOnStart to the view's callbacks): package-private, no public call does it, and nothing in the tree posts kind 0.
                (owner as ValueAnimator).start()
            }
            1 -> {
                val f = target as XiaomiNavigationNotifier
                // Nothing happens unless the target's package equals argument; a null argument
                // matches only a null targetPackage.
                if (f.targetPackage == argument as String?) {
                    // owner carries the reason, which is sent both in the reported event and as an
                    // extra to the opened activity.
                    val reason = owner as String?
                    f.tracker.reportEvent(
                        "xiaomi_navigation",
                        Collections.singletonMap("show", reason)
                    )
                    // Without the notification permission nothing is posted
                    if (Build.VERSION.SDK_INT >= 33 &&
                        ContextCompat.checkSelfPermission(
                            f.application,
                            "android.permission.POST_NOTIFICATIONS"
                        ) != 0
                    ) {
                        // The event was already reported above, so it is logged even when no
                        // notification follows.
                        return
                    }
                    val context = f.application
                    val instance = h0_2(context)
                    val flags = 201326592
                    // Request code 1 is the same on every run; only the reason extra varies
                    // between the intents built here.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 1, Intent().putExtra(
                            "action",
                            "action_open_xiaomi_permissions"
                        )
                            .putExtra("reason", reason)
                            .addFlags(268435456)
                            .setClass(context, RouteActivity::class.java),
                        flags
                    )
                    // secondArgument supplies the text given to e, and the resource string
                    // supplies the text given to f.
                    val notification = H_2(
                        context,
                        "mi_ui_keyboard_channel"
                    )
                    notification.e = H_2.c(secondArgument as String?)
                    notification.f = H_2.c(
                        context.getResources().getString(2132017437)
                    )
                    // The same pendingIntent is assigned to both g and h.
                    notification.g = pendingIntent
                    notification.E = 1
                    notification.l = 2
                    notification.v = "msg"
                    notification.G.icon = 2131230952
                    notification.G.vibrate = longArrayOf(100L, 100L)
                    notification.i(16, true)
                    notification.h = pendingIntent
                    notification.i(128, true)
                    // The id 348594 and the null tag are the same on every run.
                    instance.d(null, 348594, notification.b())
                }
            }
            else -> {
                // target may be null; then the close step is skipped and owner is never cast, so
                // it may hold anything.
                val menuInfo = target as m.d_2?
                if (menuInfo != null) {
                    // z is true only around menuInfo.b.close(false) and is reset to false right after.
                    val listener = owner as L0_2
                    (listener.a as m.e_2).z = true
                    menuInfo.b.close(false)
                    (listener.a as m.e_2).z = false
                }
                val menuItem = argument as MenuItemImpl
                // argument must be a non-null MenuItemImpl; disabled items and items without a submenu skip
                // performItemAction.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    (secondArgument as MenuBuilder).performItemAction(menuItem, null, 4)
                }
            }
        }
    }
}
