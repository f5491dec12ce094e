package wizard

import android.content.Context
import app.metrics.EventReporter

/**
 * The setup wizard's step analytics (ViewModelEventHandler kind 4: the enable and select steps):
 * every event goes out under "swizard" as the wizard's presenter sends them, {group: action}, or
 * {group: {action: params}} when there are parameters. [keyboardInfo] tells which of this app's
 * keyboards are installed.
 */
class WizardAnalytics(private val reporter: EventReporter, context: Context) {
    @JvmField
    val keyboardInfo = InstalledKeyboards(context)

    fun report(group: String, action: String, params: Map<String, Any?>) {
        reporter.reportEvent("swizard", mapOf(group to if (params.isEmpty()) action else mapOf(action to params)))
    }
}

/**
 * The context the wizard reads the system's input method settings with (b) and the packages of
 * this app's keyboards installed on the device (c: ru.yandex.androidkeyboard and its flavours).
 */
class InstalledKeyboards(@JvmField val b: Context) {
    @JvmField
    val c: ArrayList<String> = ArrayList(
        b.packageManager.getInstalledPackages(0).map { it.packageName }.filter { it.startsWith("ru.yandex.androidkeyboard") }
    )
}
