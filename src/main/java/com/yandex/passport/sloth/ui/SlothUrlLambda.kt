/*
 * With lambdaId 0, the code first derives a start url from the session's variant. It then sorts
 * the url into a kind: external, closing external, regular, auth page or blocked. Regular pages
 * are checked for being a finish page, and finish pages are resolved by their query parameters
 * into a UrlCheckResult. The check is reported, and the result is then carried out on the fragment
 * by showing a blocked event, navigating, redirecting and closing, showing an error dialog,
 * posting a command or finishing the activity. Every branch reads the fragment, dependencies and
 * session, and none of them keeps state between calls.
 */
package com.yandex.passport.sloth.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.common.url.UrlHelper2.Companion as UrlHelper
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.UrlFactory
import com.yandex.passport.internal.ui.sloth.DialogClickListener
import com.yandex.passport.internal.ui.sloth.SlothStringProvider
import com.yandex.passport.sloth.CancelResult
import com.yandex.passport.sloth.SlothHost
import com.yandex.passport.sloth.data.AccountDeleteForever
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.data.ManagingPlusDevices
import com.yandex.passport.sloth.data.PayUrl
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.SlothData
import com.yandex.passport.sloth.ui.webview.BlockedUrlEvent
import com.yandex.passport.sloth.ui.webview.WebViewEvent
import com.yandex.passport.sloth.url.SimpleUrlCheckResult
import com.yandex.passport.sloth.url.UrlCheckResult
import com.yandex.passport.sloth.url.UrlError
import com.yandex.passport.sloth.url.UrlNavigate
import com.yandex.passport.sloth.url.UrlRedirect
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * With [lambdaId] 0 checks a url the web view is about to load and returns whether it was handled,
 * otherwise passes a web view event to the fragment.
 */
class SlothUrlLambda(
    val host: SlothFragment,
    val dependencies: SlothInteractorRef,
    val lambdaId: Int,
) : (Any?) -> Any {

    /**
     * The return type is Any because the lambdaId 0 branch returns a Boolean and every other id
     * returns Unit.
     */
    override fun invoke(o: Any?): Any {
        when (lambdaId) {
            0 -> {
                // Throws ClassCastException if lambdaId 0 receives anything other than a String;
                // the same holds at the next cast, which requires dependencies to be a SlothHost.
                val url = o as String
                val interactor = dependencies
                val session = (interactor as SlothHost).session
                val checker = session.urlChecker
                // The guard means toLoggableUrl is only computed when the logger delegate is
                // enabled.
                if (PassportLogger.delegate.isEnabled()) {
                    PassportLogger.log(null, 2, 8, "process(url=" + UrlHelper.toLoggableUrl(url) + ")")
                }
                val params = checker.params
                val environment = params.environment
                val urlProvider = checker.urlProvider
                // baseUrl, fetched with a null second argument, serves both as the fallback start
                // url and as one of the hosts that are never blocked.
                val baseUrl = urlProvider.getBaseUrl(environment, null)
                val variant = params.variant
                val isAuthSdk = variant is AuthSdk
                // AuthSdk builds the start url from its clientId, AccountDeleteForever and
                // ManagingPlusDevices use their own pages with urlParam, and any other variant
                // falls back to baseUrl.
                val startUrl: String = if (isAuthSdk) {
                    val clientId = (variant as AuthSdk).clientId
                    (urlProvider.urlFactory as UrlFactory).getAuthSdkUrl(Environment.from(environment.integer), clientId)
                } else if (variant is AccountDeleteForever) {
                    urlProvider.getDeleteAccountUrl(environment, variant.urlParam)
                } else if (variant is ManagingPlusDevices) {
                    urlProvider.getPlusDevicesUrl(environment, variant.urlParam)
                } else {
                    baseUrl
                }
                // Variants that are not SlothData use location 0 when the web AM url is built
                // below.
                val locationId: Long = (variant as? SlothData)?.locationId ?: 0L

                val classifier = checker.classifier
                val hostPolicy = classifier.hostPolicy
                // The external check runs before the kind block and takes precedence over every
                // later check.
                val isExternal = hostPolicy.webMatcher.isExternalUrl(url)
                // 1: regular page, 2: auth page, 3: blocked host, 4 and 5: external url
                val urlKind: Int = run l1@{
                    // The order of these checks decides the kind. External gives 4, closing
                    // external gives 5, PayUrl variants give 1 with no host checks, AuthSdk auth
                    // pages give 2, and only then does the scheme and host test run.
                    if (isExternal) {
                        return@l1 4
                    }
                    val webMatcher = hostPolicy.webMatcher
                    if (webMatcher.isClosingExternalUrl(url)) {
                        return@l1 5
                    }
                    if (variant is PayUrl) {
                        return@l1 1
                    }
                    if (isAuthSdk) {
                        val pageUrl = UrlHelper.getScheme(url) + "://" + UrlHelper.getHost(url) + UrlHelper.getPath(url)
                        if (pageUrl == "https://passport-test.yandex.ru/auth" || pageUrl == "https://passport.yandex.ru/auth") {
                            return@l1 2
                        }
                    }
                    // isBlocked is set exactly once in each branch. Any non-https url is blocked.
                    // A host equal to startUrl's, baseUrl's or one of the two fixed hosts is
                    // allowed, compared ignoring case. Otherwise the web AM url, the saved hosts
                    // and isAllowedHost decide.
                    val isBlocked: Boolean
                    if (UrlHelper.getScheme(url).lowercase(Locale.US) != "https") {
                        isBlocked = true
                    } else if (!UrlHelper.getHost(url).equals(UrlHelper.getHost(startUrl), ignoreCase = true) &&
                        !UrlHelper.getHost(url).equals(UrlHelper.getHost(baseUrl), ignoreCase = true) &&
                        !UrlHelper.getHost(url).equals("webauth-ext.yandex.net", ignoreCase = true) &&
                        !UrlHelper.getHost(url).equals("passport.toloka.ai", ignoreCase = true)
                    ) {
                        val environmentValue = environment.integer
                        // A url is allowed outright only when both its host and its path equal
                        // those of the web AM url for this environment and locationId; the same
                        // host with another path falls through to the saved-host check.
                        val webAmUrl = (webMatcher.urlFactory as UrlFactory)
                            .getWebAmUrl(Environment.from(environmentValue), locationId)
                        if (UrlHelper.getHost(url) != UrlHelper.getHost(webAmUrl) ||
                            UrlHelper.getPath(url) != UrlHelper.getPath(webAmUrl)
                        ) {
                            // A null preferences object yields no saved hosts, so only
                            // isAllowedHost can then allow the url.
                            val preferences = hostPolicy.preferencesSource.provider
                                .getPreferences(Environment.from(environmentValue))
                            // Hosts saved for web AM locations are trusted as well
                            val savedHosts: List<String> = if (preferences == null) {
                                emptyList()
                            } else {
                                // Only keys with the location_webam_host_ prefix count, and values
                                // that are not Strings are dropped by mapNotNull.
                                preferences.all
                                    .filterKeys { it.startsWith("location_webam_host_") }
                                    .values
                                    .mapNotNull { it as? String }
                            }
                            // Saved hosts are matched with exact case, while isAllowedHost
                            // receives the lowercased host.
                            isBlocked = if (!savedHosts.contains(UrlHelper.getHost(url))) {
                                !webMatcher.isAllowedHost(UrlHelper.getHost(url).lowercase(Locale.US))
                            } else {
                                false
                            }
                        } else {
                            isBlocked = false
                        }
                    } else {
                        isBlocked = false
                    }
                    if (isBlocked) 3 else 1
                }

                val kindIndex = x.i.c(urlKind)
                val cancelled = SimpleUrlCheckResult.CANCELLED
                val proceed = SimpleUrlCheckResult.PROCEED
                val blocked = SimpleUrlCheckResult.BLOCKED
                val result: UrlCheckResult = run l2@{
                    // Only index 0 runs the finish-page logic. The other indexes map straight to
                    // navigate, blocked or redirect results, and the redirect's close flag is true
                    // only for index 4.
                    when (kindIndex) {
                        0 -> {
                            val notFinishUrl: Boolean
                            // notFinishUrl true means the page is not a finish page and the result
                            // is PROCEED. For AuthSdk, the finish pages are startUrl plus
                            // /auth/finish, or baseUrl plus /finish, each compared with the url
                            // stripped of its query.
                            if (isAuthSdk) {
                                val authFinishUri = Uri.parse(startUrl).buildUpon().appendPath("auth").appendPath("finish").build()
                                val finishUri = Uri.parse(urlProvider.getBaseUrl(environment, null)).buildUpon().appendPath("finish").build()
                                val pageUrl = UrlHelper.getScheme(url) + "://" + UrlHelper.getHost(url) + UrlHelper.getPath(url)
                                notFinishUrl = authFinishUri.toString() != pageUrl && finishUri.toString() != pageUrl
                            } else if (variant !is AccountDeleteForever) {
                                if (variant is PhoneConfirm) {
                                    // For PhoneConfirm, the finish page is any url on the host of
                                    // the base url built with its urlParam whose path is exactly
                                    // "/am/finish".
                                    val finishUri = Uri.parse(urlProvider.getBaseUrl(environment, variant.urlParam))
                                    notFinishUrl = Uri.parse(url).host != finishUri.host ||
                                        Uri.parse(url).path != "/am/finish"
                                } else {
                                    // For other variants, a finish page is either the startUrl
                                    // scheme and host with path "/profile", or any url whose path
                                    // is "/am/finish".
                                    notFinishUrl = (UrlHelper.getScheme(url) != UrlHelper.getScheme(startUrl) ||
                                        UrlHelper.getHost(url) != UrlHelper.getHost(startUrl) ||
                                        UrlHelper.getPath(url) != "/profile") &&
                                        Uri.parse(url).path != "/am/finish"
                                }
                            } else {
                                // For AccountDeleteForever, the finish pages are baseUrl plus
                                // /finish, or startUrl's scheme and host plus /am/finish.
                                val finishUri = Uri.parse(urlProvider.getBaseUrl(environment, null)).buildUpon().appendPath("finish").build()
                                val amFinishUri = Uri.parse(UrlHelper.getScheme(startUrl) + "://" + UrlHelper.getHost(startUrl))
                                    .buildUpon().appendPath("am").appendPath("finish").build()
                                val pageUrl = UrlHelper.getScheme(url) + "://" + UrlHelper.getHost(url) + UrlHelper.getPath(url)
                                notFinishUrl = finishUri.toString() != pageUrl && amFinishUri.toString() != pageUrl
                            }
                            if (notFinishUrl) {
                                proceed
                            } else {
                                // The status parameter wins when it is present. "cancel" notifies
                                // resultListener with CancelResult and yields CANCELLED, "error"
                                // goes to errorParser, and "ok" or "success" goes to
                                // successHandler. Any other value, or no status at all, falls
                                // through.
                                val status = UrlHelper.getQueryParameter(url, "status")
                                val errorParser = checker.errorParser
                                val successHandler = checker.successHandler
                                when (status) {
                                    "cancel" -> {
                                        if (PassportLogger.delegate.isEnabled()) {
                                            PassportLogger.log(null, 5, 8, "WebAm cancel")
                                        }
                                        checker.resultListener.onResult(CancelResult)
                                        return@l2 cancelled
                                    }
                                    "error" -> return@l2 errorParser.parse(url)
                                    "ok", "success" -> return@l2 successHandler.handle(url)
                                }
                                // Without a known status, an AuthSdk finish page checks the error
                                // parameter first and then access_token, so a url carrying both is
                                // treated as an error; a url carrying neither yields UrlError with
                                // an empty message.
                                if (isAuthSdk) {
                                    if (UrlHelper.getQueryParameters(url, setOf("error"))["error"] != null) {
                                        errorParser.parse(url)
                                    } else if (UrlHelper.getQueryParameters(url, setOf("access_token"))["access_token"] != null) {
                                        successHandler.handle(url)
                                    } else {
                                        UrlError("")
                                    }
                                } else if (UrlHelper.getPath(url) == "/profile") {
                                    successHandler.handle(url)
                                } else {
                                    UrlError("")
                                }
                            }
                        }
                        1 -> UrlNavigate(url)
                        2 -> blocked
                        3 -> UrlRedirect(url, false)
                        4 -> UrlRedirect(url, true)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // The result's text has the raw url replaced by its loggable form before the event
                // is built.
                val eventParams = mapOf("url" to UrlHelper.toLoggableUrl(url), "result" to result.toString().replace(url, UrlHelper.toLoggableUrl(url)))
                val reporter = session.reporting.reporter
                if (reporter.isEnabled()) {
                    reporter.tracker.reportEvent("sloth.reportWebAmEvent.sloth_check_url", eventParams)
                }

                val fragment = host
                val handled: Boolean
                // Only PROCEED returns false. Every other outcome is acted on here and returns
                // true.
                if (result == proceed) {
                    handled = false
                } else {
                    if (result == blocked) {
                        // A blocked url is passed as BlockedUrlEvent to the same handler that the
                        // non-zero lambdaId branch uses.
                        fragment.webViewEventHandler.handle(fragment, interactor, BlockedUrlEvent)
                    } else if (result is UrlNavigate) {
                        // NavigateCoroutine receives the fragment and interactor but not the url,
                        // and it runs in the fragment's lifecycleScope.
                        fragment.lifecycleScope.launch(block = NavigateCoroutine(fragment, interactor))
                    } else {
                        val closeHandler = fragment.closeHandler
                        if (result is UrlRedirect) {
                            // The redirect carries result.url; close(2) follows only when
                            // closeAfter is set, which happens for kind index 4.
                            fragment.launch(block = RedirectCoroutine(fragment, result.url))
                            if (result.closeAfter) {
                                closeHandler.close(2)
                            }
                        } else if (result == cancelled) {
                            // A cancel status closes with the same code, 2, as a closing redirect.
                            closeHandler.close(2)
                        } else {
                            val activity = fragment.hostActivity
                            if (result is UrlError) {
                                val dialogBuilder = G3.a_2(activity)
                                val strings = fragment.strings as SlothStringProvider
                                dialogBuilder.E(strings.getString(5))
                                // A null message becomes "unknown error" before it is formatted,
                                // but UrlError("") keeps an empty message.
                                val message = result.message ?: "unknown error"
                                dialogBuilder.C(strings.formatter.format(message))
                                dialogBuilder.B()
                                dialogBuilder.D(strings.getString(6), DialogClickListener(3, fragment))
                                dialogBuilder.r().show()
                            } else if (result == SimpleUrlCheckResult.SEND_COMMAND) {
                                fragment.commandSink.post(UrlCheckCommand)
                            } else {
                                // Any result not matched by the earlier branches must be CLOSE,
                                // otherwise NoWhenBranchMatchedException is thrown.
                                if (result != SimpleUrlCheckResult.CLOSE) {
                                    throw NoWhenBranchMatchedException()
                                }
                                // CLOSE sets result code 17121 on the host activity and finishes
                                // it without closing through closeHandler.
                                activity.setResult(17121)
                                activity.finish()
                            }
                        }
                    }
                    handled = true
                }
                return handled
            }
            else -> {
                // Every lambdaId other than 0 expects a WebViewEvent, and the cast throws for
                // anything else.
                val event = o as WebViewEvent
                val fragment = host
                fragment.webViewEventHandler.handle(fragment, dependencies, event)
                return Unit
            }
        }
    }
}
