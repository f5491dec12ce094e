/*
 * Turns WebCard actions into changes on WebCardSlothActivity: restyling its card, starting an
 * external action screen, returning a URL to the caller, opening a browser, or cancelling. Each
 * call dispatches on the concrete action type. Every branch except styling and plain browser
 * opening ends the activity through finish, cancel or UiHelpers.finishWithResult.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.yandex.passport.R
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.data.network.token.ExternalActionIntents
import com.yandex.passport.internal.isExternalUrlReportEnabled
import com.yandex.passport.internal.report.UrlParam
import com.yandex.passport.internal.report.WebCardExternalUrlReport
import com.yandex.passport.internal.sloth.performers.webcard.WebCardAction
import com.yandex.passport.internal.sloth.performers.webcard.WebCardCloseAction
import com.yandex.passport.internal.sloth.performers.webcard.WebCardOpenUrlAction
import com.yandex.passport.internal.sloth.performers.webcard.WebCardResultAction
import com.yandex.passport.internal.sloth.performers.webcard.WebCardStyleAction
import com.yandex.passport.internal.ui.UiHelpers
import com.yandex.passport.internal.ui.browser.BrowserLauncher
import screen.ScreenInfo

internal class WebCardActionHandler(private val activity: WebCardSlothActivity) : (WebCardAction) -> Unit {
    override fun invoke(action: WebCardAction) {
        when (action) {
            is WebCardStyleAction -> {
                val ui = activity.component().ui
                // Only the exact string "fullscreen" gets the fixed layout; any other value,
                // including unknown strings, goes through the positional branch.
                when (action.position) {
                    "fullscreen" -> {
                        // Zero corner radius and zero margins with position code 2, after which
                        // the root gets a solid colour instead of the drawable used in the other
                        // branch.
                        ui.applyStyle(
                            0f, 0, 0, 0,
                            2,
                            ui.cardView
                        )
                        ui.root.setBackgroundColor(
                            ContextCompat.getColor(ui.context, R.color.passport_roundabout_background)
                        )
                    }

                    else -> {
                        ui.root.setBackgroundResource(R.drawable.passport_bg_webcard)
                        // 1 = top, 2 = center, 3 = bottom, 0 = not set
                        val position = when (action.position) {
                            "top" -> 1
                            "center" -> 2
                            "bottom" -> 3
                            else -> 0
                        }
                        if (PassportLogger.controller.isEnabled()) {
                            PassportLogger.log(null, 2, 8, "position ${EnumLabels.positionName(position)}")
                        }
                        // Sizes from the action are multiplied by screen density, and margins are
                        // truncated to Int: with density 2.625, a margin of 10 becomes 26 px and a
                        // radius of 8 becomes 21.0f. Null fields stay null and are passed to
                        // applyStyle as such.
                        val density = ScreenInfo.displayMetrics.density
                        ui.applyStyle(
                            action.cornerRadius?.let { it.toFloat() * density },
                            action.marginHorizontal?.let { (it.toFloat() * density).toInt() },
                            action.marginTop?.let { (it.toFloat() * density).toInt() },
                            action.marginBottom?.let { (it.toFloat() * density).toInt() },
                            position,
                            ui.cardView
                        )
                    }
                }

            }

            is WebCardResultAction -> {
                // onSuccess runs only for a successful result, and the failure case is checked
                // separately below, so exactly one of the two paths runs.
                action.result
                    .onSuccess {
                        val environment = it.environment
                        val theme = PassportTheme.LIGHT
                        val returnUrl = it.returnUrl
                        // The bundle carries the page url and the return URL parcelable for the
                        // started screen, and the theme is always LIGHT here.
                        val extraData = Bundle()
                        extraData.putString("url", it.url)
                        extraData.putParcelable("return_url", returnUrl)
                        activity.startActivity(
                            ExternalActionIntents.createIntent(
                                environment,
                                activity,
                                theme,
                                11,
                                extraData
                            )
                        )
                        // The card activity finishes as soon as the next screen is started.
                        activity.finish()
                    }
                if (action.result.isFailure) {
                    activity.cancel()

                }
            }

            is WebCardOpenUrlAction -> {
                // With returnToHost, the URL goes back to the caller as the activity result and
                // the card closes. Otherwise the card stays open and the URL opens in a browser.
                if (action.returnToHost) {
                    UiHelpers.finishWithResult(
                        activity,
                        PassportUtils.toActivityResult(
                            WebCardUrlResult(
                                action.url
                            )
                        )
                    )
                } else {
                    // The external-URL report is sent only when enabled for the activity's params,
                    // and it is sent before the browser is launched.
                    if (isExternalUrlReportEnabled(activity.params)) {
                        activity.component().webCardReporter.reportEvent(
                            WebCardExternalUrlReport,
                            UrlParam(Uri.parse(action.url))
                        )
                    }
                    BrowserLauncher.openUrl(activity, action.url)
                }
            }

            is WebCardCloseAction -> {
                // Closing takes the same cancel path as a failed result.
                activity.cancel()
            }
        }
    }
}
