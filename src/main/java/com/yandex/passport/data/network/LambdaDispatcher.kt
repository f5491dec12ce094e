/*
 * Bundles unrelated one-argument callbacks into one class: an index fixed at construction picks
 * the body, and two captured values supply its inputs. Callers build an instance with the index
 * and the objects that body needs, then call it as a function, and the argument p is cast to
 * whatever that body expects. The bodies parse token responses, set up requests, send analytics
 * reports, size and constrain progress and error views, expose a JavaScript bridge, adjust
 * navigation options and evaluate expressions. The private helpers below the class supply progress
 * sizes and push fields under the names the bodies read.
 */
package com.yandex.passport.data.network

import androidx.navigation.NavGraph
import androidx.navigation.NavDestination
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.yandex.passport.R
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.ActivityScopeProvider
import com.yandex.passport.common.network.NetworkPayload
import com.yandex.passport.common.time.TimeUtils
import app.common.helpers.CommonUtils
import com.yandex.passport.data.exceptions.CaptchaRequiredException
import com.yandex.passport.data.exceptions.CodedErrorException
import com.yandex.passport.data.exceptions.PassportApiException
import com.yandex.passport.data.exceptions.ServerErrorException
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.internal.InternalUtils
import com.yandex.passport.internal.analytics.SsoEvent
import com.yandex.passport.internal.credentials.CollectionUtils
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.methods.DeleteSavedPushPayloadMethod
import com.yandex.passport.internal.methods.performer.PushTokenClearPerformer
import com.yandex.passport.internal.network.NetworkSettings
import com.yandex.passport.internal.network.client.PassportClient
import com.yandex.passport.internal.network.response.TokenBundle
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.report.ChallengeReportEvent
import com.yandex.passport.internal.report.StringParam
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.sloth.SlothStringKey
import com.yandex.passport.internal.sloth.performers.ExcludedScopesPerformer
import com.yandex.passport.internal.sloth.performers.SmsRetrieverCollectBlock
import com.yandex.passport.internal.sloth.performers.SmsRetrieverPerformer
import com.yandex.passport.internal.sso.SsoApplication
import com.yandex.passport.internal.sso.SsoRemoteCaller
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorUi
import com.yandex.passport.internal.ui.bouncer.loading.ConnectionLostView as LoadingOverlayUi
import com.yandex.passport.internal.ui.bouncer.loading.ProgressView as LoadingUi
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutUi
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.ui.common.ProgressViewProvider as ProgressUi
import com.yandex.passport.internal.ui.router.ProgressRouterViewFactory as RouterUi
import com.yandex.passport.internal.ui.social.SocialErrorResult
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticatorImpl
import com.yandex.passport.sloth.ui.SlothProgressUi
import com.yandex.passport.sloth.ui.SlothWebViewController as SlothWebViewUi
import com.yandex.passport.sloth.ui.dependencies.LottieProgress
import com.yandex.passport.sloth.ui.SlothWebViewController
import coroutines.BlockingCalls
import display.DisplayMetricsHolder as ScreenMetrics
import app.functional.ObjectPair as Constraint
import app.functional.ConstraintDsl
import app.functional.ConstraintRef
import app.functional.Side
import okhttp3.Response as HttpResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.layout2.ThemedFrameLayout as FrameLayoutBuilder
import app.ui.layout2.ThemedLinearLayout as LinearLayoutBuilder
import org.json.JSONObject
import com.yandex.passport.data.network.AccountRequestParams as TryAddPlusDeviceParams
import com.yandex.passport.data.network.AccountRequestParams as TrackParams
import android.content.BroadcastReceiver as SmsReceiverCollector
import compose.e
import m2.b
import m2.c
import m2.g

/**
 * One-argument lambdas merged into a single class; [index] selects which body runs,
 * [first] and [second] hold the captured values.
 */
class LambdaDispatcher(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds an index 3 instance, which parses a token response, and discards ignoredValue. The
     * client becomes first and clientId becomes second, and index 3 uses second as the client id
     * of any ClientToken it creates.
     */
    constructor(client: PassportClient, ignoredValue: String, clientId: String) : this(3, client, clientId)

    /**
     * Runs the body chosen by index with p as the lambda's single argument. Some bodies ignore p.
     * Every body casts first, second and p without checking, so an index paired with values of the
     * wrong types fails with ClassCastException. Each call returns a body's value, Unit, or the
     * exception the body throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (index) {
            // Runs the track request block synchronously through runCatchingBlocking, with first
            // as the repository and second as its parameters, and ignores p.
            0 -> BlockingCalls.runCatchingBlocking(
                TrackRequestBlock(first as TrackRepository, second as TrackParams, null)
            )
            // Runs the same way as index 0, but with the plus-device request block and its
            // parameters.
            1 -> BlockingCalls.runCatchingBlocking(
                TryAddPlusDeviceBlock(first as TryAddPlusDeviceApiRequest, second as TryAddPlusDeviceParams, null)
            )
            // Returns true only when the push parsed from the bundle p has the id held by the
            // delete method's payload argument. The cast throws if that argument does not hold a
            // String.
            2 -> {
                val payload: PushPayload = (first as PushTokenClearPerformer).pushService.parse(p as Bundle)
                val expectedId = (second as DeleteSavedPushPayloadMethod).payloadArgument.value as String
                payload.pushId == expectedId
            }
            // Turns an HTTP response into a TokenBundle on status "ok" and throws a typed
            // exception on any other status. getString throws JSONException when "status" is
            // missing, and on the ok path also when "x_token" is missing.
            3 -> {
                val responseJson = NetworkSettings.readBody(p as HttpResponse)
                val jsonObject = JSONObject(responseJson)
                val status = jsonObject.getString("status")
                if (("ok" == status)) {
                    var xToken: String? = jsonObject.getString("x_token")
                    // An empty token and the placeholder "-" both become a null master token.
                    if (xToken.isNullOrEmpty() || xToken == "-") {
                        xToken = null
                    }
                    val masterToken = MasterToken(xToken)
                    jsonObject.remove("x_token")

                    val value = PassportUtils.optStringOrNull("access_token", jsonObject)
                    // access_token is optional, so a response without it produces a bundle with a
                    // null client token.
                    var clientToken = if ((value == null)) null else ClientToken(value, second as String)
                    jsonObject.remove("access_token")

                    // Seconds since the epoch, truncated to Int, passed as the user info's update
                    // time.
                    val updateTime = (System.currentTimeMillis() / 1000L).toInt()
                    val expiresIn = TimeUtils.timestampOf(0, updateTime, 0, 11)
                    // User info is read from the original body string, so removing the token keys
                    // from jsonObject does not change what it sees.
                    val userInfo = UserInfo.fromJson(expiresIn, responseJson, null)
                    TokenBundle(masterToken, userInfo, clientToken)
                } else {
                    val errors = NetworkSettings.parseErrors(jsonObject)
                    val state = PassportUtils.optStringOrNull("state", jsonObject)
                    // optString returns an empty string when captcha_image_url is absent, so the
                    // captcha exception can carry an empty URL.
                    val captchaUrl = jsonObject.optString("captcha_image_url")

                    // With no parsed errors, the status string itself becomes the exception
                    // message.
                    if (errors == null || errors.size <= 0) {
                        throw PassportApiException(status)
                    }
                    // The checks run in order: captcha first, then the rfc_totp state, then the
                    // OTP codes. For example, errors ["otp.empty"] with state "rfc_totp" throw
                    // CodedErrorException, not ServerErrorException, because the state is checked
                    // first.
                    if (errors.contains("captcha.required")) {
                        throw CaptchaRequiredException(captchaUrl)
                    } else if (("rfc_totp" == state)) {
                        throw CodedErrorException(errors[0], null)
                    } else {
                        if (errors.contains("rfc_otp.invalid") ||
                            errors.contains("otp.empty")) {
                            throw ServerErrorException(errors[0], null)
                        }
                        throw PassportApiException(errors[0])
                    }
                }
            }
            // Fills a request payload for the authorize commit call. first is the token sent in
            // the OAuth header and second is the request id. Returns Unit.
            4 -> {
                val payload = p as NetworkPayload
                payload.path("/2/authorize/commit")
                payload.header("Ya-Consumer-Authorization", "OAuth " + (first as String))
                payload.param("request_id", second as String)
                Unit
            }
            // Fills the JSON object p with display texts for the requested key names in first.
            // Names with no SlothStringKey match are dropped. Keys whose ordinal is 0, 1, 3 or 5
            // take fixed string resources, and every other key takes its text from the performer's
            // overrides map. Because the choice rests on ordinals, reordering the enum changes
            // which text each key gets.
            5 -> {
                val json = p as JSONObject
                val fields = first as Set<String>
                val inputMap = fields.associateWith { SlothStringKey.byKey[it] }
                val performer = second as ExcludedScopesPerformer
                val strings = performer.strings
                val texts = CollectionUtils.filterNotNullValues(inputMap).mapValues { (_, value) ->
                    val ordinal = value.ordinal
                    val context = strings.context
                    when (ordinal) {
                        0 -> context.getString(R.string.passport_eula_reg_format_android)
                        1 -> context.getString(R.string.passport_eula_user_agreement_text)
                        3 -> context.getString(R.string.passport_eula_privacy_policy_text)
                        5 -> context.getString(R.string.passport_eula_taxi_agreement_text_override)
                        else -> (strings.overrides as Map<*, *>)[value] as String?
                    }
                }
                // Non-breaking spaces are sent to the web page as plain spaces
                val outputMap = texts.mapValues { (_, value) ->
                    value?.replace("\u00a0", " ", false)?.replace("&#160;", " ", false)
                }
                // Keys that resolved to no text are left out of the JSON instead of being written
                // as null.
                for ((key, value) in CollectionUtils.filterNotNullValues(outputMap)) {
                    json.put(key, value)
                }
                // appType is written every time, set to "taxi" or "default" from the performer's
                // strings.
                json.put("appType", if (performer.strings.isTaxi) "taxi" else "default")
                Unit
            }
            // Starts SMS collection on a new scope that runs on the activity's background
            // dispatcher. A fresh SupervisorJob is the scope's root, so this scope has no parent
            // job. Returns Unit immediately.
            6 -> {
                val smsPerformer = first as SmsRetrieverPerformer
                val activityScopeProvider = smsPerformer.scopeProvider as ActivityScopeProvider
                val dispatcher = activityScopeProvider.coroutineDispatchers.backgroundDispatcher
                val scope = CoroutineScope(dispatcher + kotlinx.coroutines.SupervisorJob())
                scope.launch(block = SmsRetrieverCollectBlock(smsPerformer, second as SmsReceiverCollector, null))
                Unit
            }
            // Reports a failed SSO remote call with the target app's package name and the
            // exception's stack trace. Nothing is sent when the caller has no reporter.
            7 -> {
                val error = p as Exception
                val callingAppPackage = (second as SsoApplication).packageName
                val reporter = (first as SsoRemoteCaller).reporter
                if ((reporter != null)) {
                    val event = SsoEvent.REMOTE_CALL_FAILED
                    val params = u.f_2<String, String>(0)
                    params.put("remote_package_name", callingAppPackage)
                    params.put("error", Log.getStackTraceString(error))
                    reporter.tracker.reportEvent(event, params)
                }
                Unit
            }
            // Does the same report as index 7, but second is already the package name string
            // instead of an SsoApplication.
            8 -> {
                val error = p as Exception
                val reporter = (first as SsoRemoteCaller).reporter
                if ((reporter != null)) {
                    val event = SsoEvent.REMOTE_CALL_FAILED
                    val params = u.f_2<String, String>(0)
                    params.put("remote_package_name", second as String)
                    params.put("error", Log.getStackTraceString(error))
                    reporter.tracker.reportEvent(event, params)
                }
                Unit
            }
            // Constrains the view p inside the error UI with top margin 0 and start margin -2. Its
            // top, start and end attach to anchor id 0, and its bottom attaches to the top of the
            // error UI's anchor view, so the view sits above that anchor.
            9 -> {
                val checkBox = p as ConstraintRef
                checkBox.setMarginTop(0)
                checkBox.setMarginStart(-2)
                val viewId = checkBox.viewId
                val topConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.TOP, viewId),
                    ConstraintDsl.createAnchor(Side.TOP, 0)
                )
                val anchorId = (second as BouncerErrorUi).anchorView.id
                val bottomConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.BOTTOM, viewId),
                    ConstraintDsl.createAnchor(Side.TOP, anchorId)
                )
                val startConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.START, viewId),
                    ConstraintDsl.createAnchor(Side.START, 0)
                )
                val endConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.END, viewId),
                    ConstraintDsl.createAnchor(Side.END, 0)
                )
                (first as ConstraintDsl).constrain(topConstraint, bottomConstraint, startConstraint, endConstraint)
                Unit
            }
            // Sizes a progress view inside a LinearLayout. The height always comes from
            // progressSize, but the width does so only for a Lottie animation and otherwise stays
            // -2. For example, a Custom 48x48 size with a non-Lottie animation gives width -2 and
            // height 48.
            10 -> {
                val visibility = p as View
                val layoutParams = (first as LinearLayoutBuilder).generateLayoutParams(-2, -2)
                val params = layoutParams as LinearLayout.LayoutParams
                val animationParams = second as LoadingUi
                val isLottie = animationParams.progressProperties.animation is ProgressAnimation.Lottie
                val size = animationParams.progressSize
                params.width = if (isLottie) size.width else -2
                params.height = size.height
                visibility.layoutParams = layoutParams
                Unit
            }
            // Sizes the progress view the same way as index 10, for the loading overlay UI.
            11 -> {
                val visibility = p as View
                val layoutParams = (first as LinearLayoutBuilder).generateLayoutParams(-2, -2)
                val params = layoutParams as LinearLayout.LayoutParams
                val animationParams = second as LoadingOverlayUi
                val isLottie = animationParams.progressProperties.animation is ProgressAnimation.Lottie
                val size = animationParams.progressSize
                params.width = if (isLottie) size.width else -2
                params.height = size.height
                visibility.layoutParams = layoutParams
                Unit
            }
            // Places the view p below the roundabout UI's anchor view and attaches its start, end
            // and bottom to anchor id 0.
            12 -> {
                val checkBox = p as ConstraintRef
                checkBox.setMarginTop(0)
                checkBox.setMarginStart(-2)
                val anchorId = (second as RoundaboutUi).anchorView.id
                val viewId = checkBox.viewId
                val topConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.TOP, viewId),
                    ConstraintDsl.createAnchor(Side.BOTTOM, anchorId)
                )
                // Converts 16 dp to pixels with the screen density and truncates the result. A
                // density of 2.0 gives 32 px, and 2.625 gives 42.
                val margin = (16 * ScreenMetrics.displayMetrics.density).toInt()
                val constraintDsl = first as ConstraintDsl
                val topWithMargin = ConstraintDsl.withMargin(topConstraint, margin)
                val startConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.START, viewId),
                    ConstraintDsl.createAnchor(Side.START, 0)
                )
                val endConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.END, viewId),
                    ConstraintDsl.createAnchor(Side.END, 0)
                )
                val bottomConstraint = Constraint(
                    ConstraintDsl.createAnchor(Side.BOTTOM, viewId),
                    ConstraintDsl.createAnchor(Side.BOTTOM, 0)
                )
                constraintDsl.constrain(topWithMargin, startConstraint, endConstraint, bottomConstraint)
                Unit
            }
            // Reports that the challenge finished for the uid in second, sending p as the
            // "success" parameter with the value "true" or "false".
            13 -> {
                val satisfied = p as Boolean
                val factor = (first as ChallengeHelper).reporter
                val event = ChallengeReportEvent.FINISHED
                val eventParams = UidParam(second as Uid)
                val value = satisfied.toString()

                factor.report(event, eventParams, StringParam("success", value))
                Unit
            }
            // Sizes the progress view the same way as index 10, for the common progress view
            // provider.
            14 -> {
                val visibility = p as View
                val layoutParams = (first as LinearLayoutBuilder).generateLayoutParams(-2, -2)
                val params = layoutParams as LinearLayout.LayoutParams
                val entity = second as ProgressUi
                val isLottie = entity.progressProperties.animation is ProgressAnimation.Lottie
                val size = entity.progressSize
                params.width = if (isLottie) size.width else -2
                params.height = size.height
                visibility.layoutParams = layoutParams
                Unit
            }
            // Sizes the progress view as in index 10, but with FrameLayout params, and also sets
            // the gravity to 17.
            15 -> {
                val visibility = p as View
                val layoutParams = (first as FrameLayoutBuilder).generateLayoutParams(-2, -2)
                val params = layoutParams as FrameLayout.LayoutParams
                val entity = second as RouterUi
                val isLottie = entity.progressProperties.animation is ProgressAnimation.Lottie
                val size = entity.progressSize
                params.width = if (isLottie) size.width else -2
                params.height = size.height
                params.gravity = 17
                visibility.layoutParams = layoutParams
                Unit
            }
            // Maps the throwable in second to an EventError through the authenticator's error
            // converter and wraps it in a SocialErrorResult. Ignores p.
            16 -> {
                val authenticator = first as SocialAuthenticatorImpl
                val entity: EventError = authenticator.errors.toEventError(second as Throwable)
                SocialErrorResult(entity)
            }
            // Sets the WebView p's width and height to -1. When the config's appearance defines a
            // background color, that value is resolved as a color resource for the builder's
            // background. In that case only, an insets listener holding these params is also
            // installed on the activity's decor view.
            17 -> {
                val visibility = p as WebView
                val builder = first as FrameLayoutBuilder
                val layoutParams = builder.generateLayoutParams(-2, -2)
                val params = layoutParams as FrameLayout.LayoutParams
                params.width = -1
                params.height = -1
                val webViewUi = second as SlothWebViewUi
                val backgroundColor: Number? = webViewUi.config.appearance().backgroundColor
                if ((backgroundColor != null)) {
                    val color = backgroundColor.toInt()
                    val activity = webViewUi.activity
                    builder.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, color))
                    val decorView = activity.window.decorView
                    val insetsListener = com.google.android.material.search.e_2(7, params)
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener)
                }
                visibility.layoutParams = layoutParams
                Unit
            }
            18 -> {
                val visibility = p as View
                val layoutParams = (first as LinearLayoutBuilder).generateLayoutParams(-2, -2)
                val params = layoutParams as LinearLayout.LayoutParams
                val progressUi = second as SlothProgressUi
                val isLottie = progressUi.dependencies.progressAnimation() is LottieProgress
                val size = progressUi.progressSize
                params.width = if (isLottie) size.width else -2
                params.height = size.height
                visibility.layoutParams = layoutParams
                Unit
            }
            // Exposes the object in second to pages loaded in the controller's WebView as the
            // JavaScript global "nativeAMAndroid".
            19 -> {
                (first as SlothWebViewController).ui.layout.webView
                    .addJavascriptInterface(second, "nativeAMAndroid")
                Unit
            }
            20 -> {
                // compose-ui's LayoutNode modifier update (library-internal, no public form; nothing in the tree builds kind 20)
            }
            // Treats p as a list index and calls the function in first with that index and the
            // list item at it. An index outside the list in second throws
            // IndexOutOfBoundsException.
            21 -> {
                val intValue = (p as Number).toInt()
                val item = (second as List<*>)[intValue]
                (first as Function2<Any?, Any?, Any?>).invoke(intValue, item)
            }
            22 -> {
                // compose-ui's z-index node placement (library-internal ZIndexNode; nothing in the tree builds kind 22)
            }
            23 -> {
                // compose-ui's popup layout position update (library-internal PopupLayout; nothing in the tree builds kind 23)
            }
            // Forwards the value read from p to the receiver in second only when it is not equal
            // to the last forwarded value. The Ref in first keeps that last value between calls,
            // so repeated equal values are sent once.
            24 -> {
                val value = (p as O7.r_2).b()
                val lastValue = first as Ref.ObjectRef<Any?>
                if (lastValue.element != value) {
                    lastValue.element = value
                    (second as h7.b_2).c(value)
                }
                Unit
            }
            // Zeroes two fields of the options builder's `a` object. When the destination in first
            // is a NavGraph, the body then walks an iterator built from that destination.
            25 -> {
                val builder = p as m2.F_2
                val animations = builder.a
                animations.g = 0
                animations.h = 0
                val destination = first as NavDestination
                if (destination is NavGraph) {
                    val hierarchy = aa.m_2.n0(m2.b_2.k, destination).iterator()
                    // Stops when the current back stack entry already lies inside this graph
                    do {
                        val controller = second as androidx.navigation.NavHostController
                        // If no node matches the current back stack entry's destination, the body
                        // sets `d` to the start destination id of the controller's graph, `f` to
                        // false and `g` to true. It throws IllegalStateException when the
                        // controller's graph field `c` is null.
                        if (!hierarchy.hasNext()) {
                            val graph = controller.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            builder.d = InternalUtils.findStartDestination(graph).id
                            builder.f = false
                            builder.g = true
                            return Unit
                        }
                        val node = hierarchy.next() as NavDestination
                        val current = (controller.g.p() as androidx.navigation.NavBackStackEntry?)?.b
                    } while (node != current)
                }
                Unit
            }
            // Converts p to Long and discards the result. The body then adds the parsed
            // expression's results to the collection held by first.
            26 -> {
                (p as Number).toLong()
                val results = (first as t8.e_2).a
                val expression = second as p8.c_2
                val rawExpression = expression.c
                // The parsed form is cached in the expression's `j` field, so the raw text is
                // parsed only on the first call. A parse failure is rethrown through
                // expressionParseFailure with the expression's `b` value and its raw text.
                val parsed = expression.j ?: try {
                    P7.c_2(rawExpression).also { expression.j = it }
                } catch (e: P7.l_2) {
                    throw CommonUtils.expressionParseFailure(expression.b, rawExpression, e)
                }
                results.addAll(parsed.b() as Collection<Nothing>)
                Unit
            }
            // Appends a value to the deque in first only when p is a D8.x_2, and always returns
            // true, whatever the type of p.
            27 -> {
                val item = p as D8.B_2
                if (item is D8.x_2) {
                    val value = item.c.w.b(second as p8.h_2)
                    (first as ArrayDeque<Any?>).addLast(value)
                }
                true
            }
            // Passes p to the callback in first, then clears the view tag with the given id on the
            // view in second, in that order.
            28 -> {
                val value = p as r7.h_2
                (first as Function1<Any?, Any?>).invoke(value)
                (second as View).setTag(2131427537, null)
                Unit
            }
            else -> {
                val intValue = (p as Number).toInt()
                val item = (second as List<*>)[intValue]
                (first as Function2<Any?, Any?, Any?>).invoke(intValue, item)
            }
        }
    }
}

/** A progress view's width and height in pixels (-2: wrap), from its properties' size. */
private class ProgressPixels(@JvmField val width: Int, @JvmField val height: Int)

/**
 * Returns the custom width and height when the properties' size is ProgressSize.Custom, and -2 for
 * both otherwise. For example, a Custom size of 64x64 gives 64x64, and any other size gives -2x-2.
 */
private fun progressPixelsOf(properties: com.yandex.passport.internal.properties.ProgressProperties): ProgressPixels =
    (properties.size as? com.yandex.passport.api.ProgressSize.Custom)?.let { ProgressPixels(it.width, it.height) } ?: ProgressPixels(-2, -2)

/** The progress views' sizes under the name the layout bodies read them by. */
private val LoadingUi.progressSize get() = progressPixelsOf(progressProperties)
private val LoadingOverlayUi.progressSize get() = progressPixelsOf(progressProperties)
private val ProgressUi.progressSize get() = progressPixelsOf(progressProperties)
private val RouterUi.progressSize get() = progressPixelsOf(progressProperties)

/** The push parsed from its bundle, and its payload id, under the names the index 2 body uses. */
private fun com.yandex.passport.internal.push.PushPayloadFactory.parse(bundle: Bundle): PushPayload = create(bundle)
/**
 * Exposes payloadId as pushId, the name the index 2 body compares with the expected id.
 */
private val PushPayload.pushId get() = payloadId
