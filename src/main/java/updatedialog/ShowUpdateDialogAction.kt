package updatedialog

import com.android.inputmethod.latin.settings.SettingsActivity
import core.UnitValue
import kotlin.coroutines.Continuation
import ru.yandex.androidkeyboard.settings.SettingsActivityUpdateDialogLifecycleObserver
import ru.yandex.mt.feature.updater.ApplicationUpdateDialog
import suspending.SuspendLambda

/**
 * The settings screen's reaction to the updater's dialog state (SettingsActivityUpdateDialogLifecycleObserver runs it
 * on each value of ApplicationUpdateViewModel.showUpdateDialogStateFlow while the screen is started): a true value
 * shows the updater's update dialog over [activity]; any other value leaves the screen as it is.
 */
class ShowUpdateDialogAction(
    val observer: SettingsActivityUpdateDialogLifecycleObserver,
    val activity: SettingsActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var state: Any? = null

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val c = ShowUpdateDialogAction(observer, activity, completion as Continuation<Any?>)
        c.state = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, p1) as ShowUpdateDialogAction).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (state == true) {
            ApplicationUpdateDialog.show(activity)
        }
        return UnitValue.INSTANCE
    }
}
