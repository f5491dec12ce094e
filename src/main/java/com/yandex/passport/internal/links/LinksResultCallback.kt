/*
 * Routes the results of the activities started by the links-handling activity back into that
 * activity. A `kind` of 0 treats the output as a web card event, and any other `kind` treats it as
 * a login result. A web card event can relaunch login, open a URL in a browser, finish with the
 * pending uid, or be turned into the activity's result, and a result event is logged after every
 * branch. A login result can cancel, continue with a newly chosen account, or finish with that
 * account's uid. Some reports are sent only when the activity's `flow` is 3.
 */
package com.yandex.passport.internal.links

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.yandex.passport.api.AutoLoginProperties2
import com.yandex.passport.api.GetAllAccountsContinuation
import com.yandex.passport.api.NavigationRowContent
import com.yandex.passport.common.util.reportEvent
import com.yandex.passport.data.network.BrowserPackages
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.AccountSelectedEvent
import com.yandex.passport.internal.report.BrowserOpenedEvent
import com.yandex.passport.internal.report.CancelEvent
import com.yandex.passport.internal.report.FinishEvent
import com.yandex.passport.internal.report.IntParam
import com.yandex.passport.internal.report.OpenLinkEvent
import com.yandex.passport.internal.report.ReportException
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportValue
import com.yandex.passport.internal.report.ResultEvent
import com.yandex.passport.internal.report.StartLinkHandlingEvent
import com.yandex.passport.internal.report.WebCardClosedEvent
import com.yandex.passport.internal.ui.browser.BrowserLauncher
import com.yandex.passport.internal.ui.sloth.webcard.WebCardEvent
import com.yandex.passport.internal.ui.sloth.webcard.WebCardEvents
import com.yandex.passport.internal.ui.sloth.webcard.WebCardReloginEvent
import com.yandex.passport.internal.ui.sloth.webcard.WebCardUrlEvent

class LinksResultCallback(
    val activity: LinksHandlingActivity,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        when (kind) {
            // This callback must only be registered with `kind` 0 for a contract whose output is a
            // `WebCardEvent`; any other output makes this cast throw.
            0 -> onWebCardResult(output as WebCardEvent)
            else -> onLoginResult(output)
        }
    }

    private fun onWebCardResult(event: WebCardEvent) {
        val loginLauncher = activity.loginLauncher
        // `RELOGIN` is compared by equality and checked before the type checks below, so it
        // relaunches login with the activity's properties unchanged.
        if (event == WebCardEvents.RELOGIN) {
            loginLauncher.launch(activity.loginProperties)
        } else if (event is WebCardReloginEvent) {
            // The relogin data from the event is merged into a copy of the current login
            // properties, and the copy is what gets launched.
            loginLauncher.launch(
                LoginProperties.copyOf(activity.loginProperties, event.loginData, null, null, 268435391),
            )
        } else if (event is WebCardUrlEvent) {
            // The link-open report is sent only in flow 3.
            if (activity.flow == 3) activity.screen.logReportsArray(
                OpenLinkEvent.EVENT,
                ReportParam(Uri.parse(event.url)),
            )
            activity.finishAndRemoveTask()
            val viewModel = activity.viewModel
            // The browser name comes from the view model's link data. Unknown or missing names map
            // to 0, which selects the default-browser path below.
            var browser = when ((viewModel.linkData.value as LinkData?)?.browserName) {
                "YandexBrowser" -> 1
                "Samsung Internet" -> 15
                "MobileFirefox" -> 11
                "EUI" -> 12
                "MIUI" -> 13
                "OperaMobile" -> 14
                "ChromeMobile" -> 8
                "YandexSearch" -> 4
                else -> 0
            }
            // With no link data, the reported URL is parsed from an empty string.
            val currentUrl = (viewModel.linkData.value as LinkData?)?.uri?.toString() ?: ""
            val url = event.url
            // Code 0 goes straight to `BrowserLauncher` and counts as opened.
            val opened = if (browser == 0) {
                BrowserLauncher.open(activity, url)
                true
            } else {
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    // The view intent is limited to the package that `BrowserPackages` gives for
                    // this code.
                    intent.setPackage(BrowserPackages.packageName(browser))
                    intent.addFlags(268435456)
                    activity.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    BrowserLauncher.open(activity, url)
                    false
                }
            }
            // Falling back to the default browser is reported without a browser
            if (!opened) browser = 0
            // This report goes to the view model's tracker, not to the screen. The browser code is
            // attached only when it is non-zero; for example, "ChromeMobile" opened directly adds
            // 8, while the fallback adds nothing.
            reportEvent(
                viewModel.reporter.tracker,
                BrowserOpenedEvent.EVENT,
                listOfNotNull(
                    ReportParam(Uri.parse(currentUrl)),
                    if (browser != 0) IntParam(browser, 11) else null,
                ),
            )
        } else if (event == WebCardEvents.SKIP) {
            // With a pending uid, the activity logs a finish and returns that uid; without one,
            // login is launched again.
            activity.pendingUid?.let { uid ->
                activity.screen.logReportsArray(
                    FinishEvent.EVENT,
                    ReportParam(uid.value.toString(), 3),
                )
                activity.finishWithUid(uid)
            } ?: loginLauncher.launch(activity.loginProperties)
        } else {
            activity.screen.logEvent(WebCardClosedEvent.EVENT)
            // Any other event is converted into a result code and data for the caller before the
            // activity finishes.
            val activityResult = PassportUtils.toActivityResult(event)
            activity.setResult(activityResult.resultCode, activityResult.data)
            activity.finish()
        }
        // This runs after every branch. In the relogin branches, which start login without
        // finishing here, the logged `isFinishing` value is whatever the activity reports at this
        // point.
        activity.screen.logReportsArray(
            ResultEvent.EVENT,
            ReportException(event),
            ReportValue(2, activity.isFinishing),
        )
    }

    private fun onLoginResult(output: Any?) {
        // Output that is not a `NavigationRowContent` makes this cast throw.
        val result = output as NavigationRowContent
        when (result) {
            is GetAllAccountsContinuation -> {
                // `GetAllAccountsContinuation` is handled as a cancellation; its error is reported
                // only in flow 3.
                if (activity.flow == 3) activity.screen.logReportsArray(
                    CancelEvent.EVENT,
                    ReportException(result.error),
                )
                activity.finishWithoutResult()
            }

            is AutoLoginProperties2 -> {
                val uid = Uid.from(result.uid)
                if (activity.flow == 3) activity.screen.logReportsArray(
                    AccountSelectedEvent.EVENT,
                    ReportException(uid),
                )

                when {
                    // Only when the activity is waiting for a result, already holds a pending uid
                    // and the status is 1 does the new uid replace the pending one and the flow
                    // continue.
                    activity.waitingForResult && activity.pendingUid != null && result.status == 1 -> {
                        activity.pendingUid = uid
                        activity.proceedWithUid(uid)
                    }

                    else -> {
                        // In every other case the activity finishes with this uid. The log then
                        // records a finish if a result was awaited, and otherwise the start of
                        // link handling with the redirect URI and flow.
                        activity.finishWithUid(uid)
                        if (activity.waitingForResult) {
                            activity.screen.logReportsArray(
                                FinishEvent.EVENT,
                                ReportParam(uid.value.toString(), 3),
                            )
                        } else {
                            val url = activity.redirectUri
                            activity.screen.logReportsArray(
                                StartLinkHandlingEvent.EVENT, ReportException(uid),
                                ReportParam(url), ReportValue(activity.flow, 9),
                            )
                        }
                    }
                }
            }

            else -> activity.finishWithoutResult()
        }
    }
}
