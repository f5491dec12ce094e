/*
 * Maps events from the Sloth flow to outcomes of WebCardSlothActivity. The instanceTwo event and
 * login results finish with WebCardSuccess, and the instanceOne event cancels. Errors are reported
 * and then returned as WebCardFailure, while URL events are returned as WebCardOpenUrlResult or
 * WebCardUrlResult. External URLs go to the view model without closing the activity. Any other
 * event is only forwarded to the WebAm reporter.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.exception.HostProcessedException
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.internal.report.ErrorParam
import com.yandex.passport.internal.report.WebCardErrorReport
import com.yandex.passport.internal.ui.UiHelpers
import com.yandex.passport.sloth.DefaultSlothProvider
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothExternalUrlResult
import com.yandex.passport.sloth.SlothLoginResult
import com.yandex.passport.sloth.SlothOpenUrlEvent
import com.yandex.passport.sloth.SlothOpenUrlResult
import com.yandex.passport.sloth.mapToWebAm
import kotlinx.coroutines.launch

internal class WebCardEventHandler(private val activity: WebCardSlothActivity) :
    (SlothEvent) -> Unit {
    override fun invoke(event: SlothEvent) {
        when (event) {
            // Matched by equality rather than type, so only an event equal to this shared instance
            // takes the branch.
            DefaultSlothProvider.instanceTwo -> {
                UiHelpers.finishWithResult(activity, PassportUtils.toActivityResult(WebCardSuccess))
            }

            is SlothLoginResult -> {
                UiHelpers.finishWithResult(activity, PassportUtils.toActivityResult(WebCardSuccess))
            }

            DefaultSlothProvider.instanceOne -> {
                activity.cancel()
            }

            is SlothErrorResult -> {
                // The errors are converted twice, once for the report and once for the result.
                // This way the report is sent before the activity finishes.
                activity.component().webCardReporter.reportEvent(
                    WebCardErrorReport,
                    ErrorParam(HostProcessedException.fromItems(event.errors))
                )
                UiHelpers.finishWithResult(
                    activity,
                    PassportUtils.toActivityResult(
                        WebCardFailure(
                            HostProcessedException.fromItems(
                                event.errors
                            )
                        )
                    )
                )
            }

            is SlothOpenUrlResult -> {
                UiHelpers.finishWithResult(
                    activity,
                    PassportUtils.toActivityResult(
                        WebCardOpenUrlResult(
                            event.url,
                            event.purpose
                        )
                    )
                )
            }

            is SlothOpenUrlEvent -> {
                UiHelpers.finishWithResult(
                    activity,
                    PassportUtils.toActivityResult(
                        WebCardUrlResult(event.url)
                    )
                )
            }

            is SlothExternalUrlResult -> {
                val viewModel = activity.webCardViewModel
                val params = viewModel.slothParams
                // openExternalUrl suspends, so it runs in the view model's scope, which is
                // cancelled when the view model is cleared rather than with the activity.
                viewModel.viewModelScope.launch {
                    viewModel.openExternalUrl(params, event.isAuthUrlRequired, event.url, true)
                }
            }

            else -> {
                // Unhandled events leave the activity open and are only mapped with mapToWebAm and
                // passed to the reporter.
                activity.component().webAmReporter.report(
                    1,
                    event.mapToWebAm()
                )
            }
        }
    }
}
