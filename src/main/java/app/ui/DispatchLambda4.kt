/*
 * Packs many unrelated zero-argument callbacks into one class: caseId picks the branch in invoke,
 * and first, second and third carry that branch's inputs, which are cast back to their types only
 * when it runs. Kind 0 settles bring-into-view requests after an animation frame and refreshes the
 * remaining scroll delta. Kind 1 builds a full-screen view for a screen, attaches it to the
 * activity and records that it was shown. The other kinds open a link, hide or expand a bottom
 * sheet, resolve template data, build a URL, report an account-deletion action, start web view
 * setup, evaluate an expression or log a missing-id error. The fields never change, so an instance
 * runs the same branch on the same inputs each time it is invoked.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.ComposerCore
import androidx.compose.runtime.LocalsMap
import androidx.compose.runtime.ProviderScope
import androidx.compose.runtime.collection.MutableVector
import changes.ChangeList
import com.bumptech.glide.ScreenLogs
import com.yandex.passport.common.url.UrlValue
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.ActionCallback
import com.yandex.passport.internal.network.UrlTemplates
import com.yandex.passport.internal.report.LogoutEvents
import com.yandex.passport.internal.report.UidParam
import com.yandex.passport.internal.report.reporters.LogoutReporter
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutAction
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutSheetParams
import app.di5.StoriesComponent
import com.yandex.passport.sloth.ui.SlothScreen
import com.yandex.passport.sloth.ui.webview.WebViewHost
import com.yandex.passport.sloth.ui.webview.WebViewSetupTask
import common.SharedBase
import coroutines2.CoroutineLauncher as Builders
import kotlinx.coroutines.CoroutineScope
import ui.keyed.Provider
import divdata.DivActionData
import divdata.DivScreenData
import divdata.DivStateData
import divdata.DivTriggerData
import divdata.DivVariableData
import divpro.CustomTrigger
import divpro.DeeplinkTrigger
import divpro.DivProHost
import divpro.EducationSwipeTrigger
import divpro.ScreenListener
import divpro.ShowResult
import divpro.StartTrigger
import divtags.DataTag
import divview.DivScreenView
import errors.ErrorCollectors
import expressions.Expression
import app.resolve.DisplayContext as ExpressionResolver
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Lambda
import parsing.ParsingError
import parsing.ParsingReason
import paths.DataPath
import androidx.compose.ui.platform.UriHandler as UriOpener
import screenmodel.DivScreen
import screenmodel.EmptyScreen
import screenmodel.Screen
import screenmodel.StoriesScreen
import screens.ActivityHelper
import screens.BackCallback
import screens.DivProController
import screens.ScreenPresenter
import screens.ShowRequest
import screens.TouchBlocker
import sheets.ExpandSheetTask
import sheets.HiddenCallback
import sheets.HideSheetTask
import sheets.draggableState
import sheets.confirmValueChange
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import stories.ContentPageListener
import stories.StoriesPresenter
import stories.StoriesSource
import stories.StoriesStyle
import storiesview.StoriesPagerView
import support.AnalyticsSink
import support.TemplateParser
import templates.ParsingEnvironment
import androidx.compose.ui.text.LinkAnnotation as LinkItem
import text.LinkRange
import androidx.compose.ui.text.LinkAnnotation.Url as UrlLink
import triggers.Trigger

/**
 * A Function0 whose body is chosen at call time. A slot that holds the wrong type for its caseId
 * fails with a cast exception only when invoke runs, not when the instance is built.
 */
class DispatchLambda4(first: Any?, second: Any?, third: Any?, caseId: Int) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Values 0 to 13 each have their own branch, and any other value falls into the missing-id error
   * report at the end of invoke.
   */
  @JvmField val caseId: Int = caseId
  @JvmField val first: Any? = first
  @JvmField val second: Any? = second
  @JvmField val third: Any? = third

  /**
   * Builds a kind 5 instance that holds composer, changes and locals, and does not keep scope.
   * Invoking this kind always throws UnsupportedOperationException.
   */
  constructor(composer: ComposerCore, changes: ChangeList, locals: LocalsMap, scope: ProviderScope) : this(composer, changes, locals, 5)

  /**
   * Builds a kind 10 URL factory. templates is not stored because the branch reaches UrlTemplates
   * only through its static helpers, and uid may be null.
   */
  constructor(templates: UrlTemplates, environment: Environment, host: String?, uid: Long?) : this(environment, host, uid, 10)

  /**
   * Returns Unit for most kinds, true for kind 4, the parser's result for kinds 6 to 9 and a
   * UrlValue for kind 10.
   */
  override fun invoke(): Any? {
    when (caseId) {
      0 -> {
        val node: ContentNode = first as ContentNode
        // Requests are taken from the end of the vector, so the most recently added request is
        // checked first.
        val queue = node.requestQueue
        while (true) {
          val requests = queue.requests as MutableVector<*>
          val size: Int = requests.size
          if (size == 0) {
            break
          }
          if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          // A request whose bounds are null skips the visibility check and is resumed straight
          // away.
          val bounds: Rect? = requestBounds(requests[size - 1])
          // Stops at the first pending request that is still not fully visible in the viewport.
          // That request and every earlier one stay queued for a later frame.
          if (if (bounds == null) false else !node.isMaxVisible(node.viewport, bounds)) {
            break
          }
          val current = queue.requests as MutableVector<*>
          // Removes the last request from the vector and then resumes it.
          resumeRequest(current.removeAt(current.size - 1))
        }
        // Focus tracking ends only once the focused child's bounds are non-null and fully visible.
        // Otherwise it stays on.
        if (node.trackingFocusedChild) {
          val focused: Rect? = node.focusedChildBounds()
          val visible: Boolean = focused != null && node.isMaxVisible(node.viewport, focused)
          if (visible) {
            node.trackingFocusedChild = false
          }
        }
        // The delta is recomputed after the queue and the focus flag have changed, and is written
        // into the animation state held in second.
        val delta: Float = node.calculateScrollDelta(third as ScrollSpec)
        setAnimationValue(second, delta)
        return Unit
      }
      1 -> {
        val presenter: ScreenPresenter = first as ScreenPresenter
        val screen: Screen = second as Screen

        // view stays null only for EmptyScreen, which later completes the request with NO_VIEW.
        val view: View?
        if (screen is DivScreen) {
          val divView = DivScreenView(presenter.context)
          // Only the first item of a DivScreen is shown, tagged with that item's logId.
          val data: DivScreenData = screen.items.get(0) as DivScreenData
          divView.setData(data, DataTag(data.logId))
          view = divView
        } else if (screen is EmptyScreen) {
          view = null
        } else {
          // Any Screen that is not a DivScreen, EmptyScreen or StoriesScreen fails with
          // NoWhenBranchMatchedException.
          if (screen !is StoriesScreen) {
            throw NoWhenBranchMatchedException()
          }
          val pages = screen.pages
          val controller = presenter.storiesController
          // The pages are wrapped as the single element of a one-item list before they are handed
          // to StoriesSource.
          val list = listOf(pages)
          val activity = controller.activity
          val dismissHandler = controller.dismissHandler
          val viewHolder = controller.viewHolder
          val source = StoriesSource(list, controller, controller.contentLoader)
          val appearance = controller.appearance
          val style = StoriesStyle(
            appearance.progressColor,
            appearance.progressTrackColor,
            appearance.titleColor,
            appearance.subtitleColor,
            appearance.buttonColor,
            appearance.indicatorHeight,
            appearance.buttonTextColor,
            appearance.cornerRadius,
            appearance.closeIcon
          )
          // A new StoriesComponent is built each time a stories screen is shown, and its presenter
          // provider yields the presenter used below.
          val storiesPresenter: StoriesPresenter =
            (StoriesComponent(activity, viewHolder, source, dismissHandler, style).presenterProvider as Provider<*>).get() as StoriesPresenter
          // Registers a close listener bound to the controller and marks the presenter active
          // before any view wiring.
          storiesPresenter.closeListeners.add(MergedLambda(14, controller))
          storiesPresenter.active = true
          val pagerView: StoriesPagerView = storiesPresenter.pagerHolder.provide() as StoriesPagerView
          val containerHolder: SharedBase = storiesPresenter.containerHolder
          (containerHolder.provide() as ViewGroup).addView(pagerView, -1, -1)
          val container: ViewGroup = containerHolder.provide() as ViewGroup
          // The pager is appended to the container first, and then the container's first child is
          // taken as the content view. A container with no children throws IllegalStateException.
          val content: View = (containerHolder.provide() as ViewGroup).getChildAt(0)
            ?: throw IllegalStateException("Content was not found in stories container")
          pagerView.pageListeners.add(ContentPageListener(storiesPresenter, container, content))
          val pagerBinding = storiesPresenter.pagerBinding
          // A close coming from the pager is routed to the presenter's notifyClosed.
          pagerBinding.onClose = storiesPresenter::notifyClosed
          // The controller keeps the new presenter. The adapter is set last, after the listeners
          // and close handling are in place.
          controller.presenter = storiesPresenter
          pagerBinding.pager.setAdapter(pagerBinding.adapter)
          val holder: SharedBase = viewHolder
          // The view that gets attached is the root from viewHolder, not the pager itself.
          view = holder.provide() as View
        }

        val request: ShowRequest = third as ShowRequest
        // There are two early endings: NO_VIEW when nothing was built, and NO_CONTAINER when the
        // activity has no content view. In both cases the listener is never notified.
        if (view == null) {
          request.complete(ShowResult.NO_VIEW)
        } else {
          val activityHelper: ActivityHelper = presenter.activityHelper
          val activity = activityHelper.activity
          // Hides the soft keyboard through the decor view's window token before attaching. The
          // step is skipped if the service is not an InputMethodManager.
          val systemService: Any? = activity.getSystemService("input_method")
          val manager: InputMethodManager? = if (systemService is InputMethodManager) systemService else null
          if (manager != null) {
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0)
          }
          val group: ViewGroup? = ActivityHelper.findContentView(activity)
          if (group == null) {
            request.complete(ShowResult.NO_CONTAINER)
          } else {
            // Orientation is pinned only when the activity declares all three configuration-change
            // flags tested here. The previous requested orientation is always saved in
            // activityHelper, and it is changed only if it differs from 1.
            val configChanges: Int = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 1).configChanges
            if ((configChanges and 0x80) != 0 && (configChanges and 0x400) != 0 && (configChanges and 0x100) != 0) {
              activityHelper.savedOrientation = activity.getRequestedOrientation()
              if (activityHelper.savedOrientation != 1) {
                activity.setRequestedOrientation(1)
              }
            }
            // A z of 100 lifts the view above its siblings in the content container.
            view.setZ(100.0f)
            // Below API 26, the view gets bottom padding equal to the system navigation bar
            // height. The padding is 0 when that dimension resource is not found, which gives
            // identifier 0.
            if (Build.VERSION.SDK_INT < 26) {
              val identifier: Int = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
              view.setPadding(0, 0, 0, if (identifier > 0) activity.getResources().getDimensionPixelSize(identifier) else 0)
            }
            view.setOnTouchListener(TouchBlocker(0))
            view.setTag("SHOWING_SCREEN_TAG")
            group.addView(view, -1, -1)
            // The back callback is stored on activityHelper as well as registered with the
            // dispatcher, so the helper keeps a reference to it.
            val backCallback = BackCallback(activityHelper)
            activityHelper.backCallback = backCallback
            activity.getOnBackPressedDispatcher().addCallback(backCallback)
            // The presenter records the screen and view only after the view has been attached.
            presenter.shownScreen = screen
            presenter.shownView = view
            val controller: DivProController = request.controller as DivProController
            val prefs = controller.prefs
            val shown: Screen = request.screen as Screen
            val id: String = shown.info.getId()
            // This is a per-screen show counter. For id "promo", the key is "shown_screen_promo"
            // and a stored 2 becomes 3. A missing key starts from 0.
            val key: String = "shown_screen_" + id
            val counters: SharedPreferences = prefs.countersPrefs
            counters.edit().putInt(key, counters.getInt(key, 0) + 1).apply()
            val trigger: Trigger = request.trigger as Trigger
            // Only a StartTrigger stamps last_time_shown_on_start, and only when the clock is past
            // the stored value, which defaults to 0. A clock set backwards therefore never lowers
            // the stamp.
            if (trigger is StartTrigger) {
              val currentTimeMillis: Long = System.currentTimeMillis()
              val startPrefs = controller.prefs
              if (currentTimeMillis > startPrefs.timesPrefs.getLong("last_time_shown_on_start", 0L)) {
                startPrefs.timesPrefs.edit().putLong("last_time_shown_on_start", currentTimeMillis).apply()
              }
            }
            // The screen's link URI, when both the link and its uri are present, is preloaded
            // right after the screen is shown.
            val link = shown.info.link()
            if (link != null) {
              val uri: Uri? = link.uri
              if (uri != null) {
                controller.uriPreloader.preload(uri)
              }
            }
            val logInfo = ScreenLogs.logInfo(shown)
            val sinks = controller.analytics.sinks
            // When the sink set is null, no analytics are sent, but the listener is still notified
            // below.
            if (sinks != null) {
              for (sink in sinks as Set<AnalyticsSink>) {
                val reporter = sink.target.reporter
                // source names the kind of trigger, and a CustomTrigger passes its own source. Any
                // other trigger throws NoWhenBranchMatchedException inside the loop, before the
                // listener is notified.
                val source: Any? = if (trigger is DeeplinkTrigger) {
                  "deeplink"
                } else if (trigger is EducationSwipeTrigger) {
                  "show_story_education_swipe"
                } else if (trigger == StartTrigger) {
                  "start"
                } else if (trigger is CustomTrigger) {
                  trigger.source
                } else {
                  throw NoWhenBranchMatchedException()
                }
                // For group "promo" and name "intro", the id is "open_promo_intro". Each sink's
                // reporter receives it under the event name divpro together with the source.
                val logId: String = "open_" + logInfo.group + "_" + logInfo.name
                reporter.reportEvent("divpro", mapOf("logId" to logId, "source" to source))
              }
            }
            (request.listener as ScreenListener).onScreenShown(logInfo)
          }
        }
        return Unit
      }
      2 -> {
        val link: LinkItem = (second as LinkRange).item as LinkItem
        val uriOpener: UriOpener = third as UriOpener
        // Only URL links are opened; any other link annotation does nothing.
        if (link is UrlLink) {
          try {
            // An IllegalArgumentException from the opener is swallowed, so the tap simply has no
            // effect.
            uriOpener.openUri(link.url)
          } catch (e: IllegalArgumentException) {
          }
        }
        return Unit
      }
      3 -> {
        val sheetState: SheetState = first as SheetState
        // The sheet's confirmValueChange can veto hiding. If it returns false, nothing is launched
        // and onHidden is never handed on.
        if ((sheetState.draggableState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Hidden) as Boolean) {
          val hideTask = HideSheetTask(sheetState, null)
          val job = Builders.launch(second as CoroutineScope, null, hideTask, 3)
          val onHidden = third as Function0<Any?>
          // onHidden is not called here. It is passed to HiddenCallback, which is attached as the
          // hide job's completion handler.
          job.invokeOnCompletion(HiddenCallback(sheetState, onHidden, 0))
        }
        return Unit
      }
      4 -> {
        // The veto check reads the sheet held in first, while the expand task runs on the sheet
        // held in third.
        if ((first as SheetState).draggableState.confirmValueChange.let { it as Function1<Any?, Any?> }.invoke(SheetValue.Expanded) as Boolean) {
          val sheetState: SheetState = third as SheetState
          Builders.launch(second as CoroutineScope, null, ExpandSheetTask(sheetState, null), 3)
        }
        // Always returns true, whether or not expansion was allowed.
        return true
      }
      5 -> {
          throw UnsupportedOperationException("kind 5: compose runtime's composer-private state (change list writer, provider cache, group stack) has no public form; nothing in the tree constructs this kind")
      }
      // Kinds 6 to 9 share one shape. A fresh TemplateParser, built on the environment of the
      // parser in first, resolves the data in second with the resolver in third, and its result is
      // returned unchanged.
      6 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveVariable(second as DivVariableData, resolver)
      }
      7 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveAction(second as DivActionData, resolver)
      }
      8 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveState(second as DivStateData, resolver)
      }
      9 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveTrigger(second as DivTriggerData, resolver)
      }
      10 -> {
        // A non-null host overrides the default. When host is null, the default host is derived
        // from the environment and the optional uid in third.
        val environment: Environment = first as Environment
        val host: String? = second as String?
        val resolvedHost: String? = if (host == null) UrlTemplates.defaultHost(environment, third as Long?) else host
        // The host is substituted into the environment's format string. For example, format
        // "%s/auth" with host "h" gives "h/auth".
        val url: String = String.format(UrlTemplates.urlFormat(environment), resolvedHost)
        return UrlValue(url)
      }
      11 -> {
        // The callback receives DELETE_ACCOUNT first, and only then is the event reported with the
        // uid from the sheet parameters. If the callback throws, nothing is reported.
        val action: LogoutAction = LogoutAction.DELETE_ACCOUNT
        (first as ActionCallback).invoke(action)
        val uid: Uid = (third as LogoutSheetParams).uid
        val reporter: SharedBase = second as LogoutReporter
        reporter.report(LogoutEvents.DELETE_ACCOUNT, UidParam(uid))
        return Unit
      }
      12 -> {
        val screen: SlothScreen = second as SlothScreen
        val host: WebViewHost = third as WebViewHost
        // Setup of the screen's web view host is launched as a coroutine in the scope held in
        // first.
        Builders.launch(first as CoroutineScope, null, WebViewSetupTask(screen, host, null), 3)
        return Unit
      }
      13 -> {
        // The expression is evaluated against the resolver on each invoke, and the value, possibly
        // null, is passed to the callback in first. Evaluation errors propagate to the caller.
        val value: Any? = (second as Expression).evaluate(third as ExpressionResolver)
        (first as Function1<Any?, Any?>).invoke(value)
        return Unit
      }
      else -> {
        // Every caseId outside 0 to 13 lands here. A missing-id parsing error is logged into the
        // collector for the view's data and tag.
        val collectors: ErrorCollectors = (first as DivProHost).errorCollectors as ErrorCollectors
        val view: DivScreenView = second as DivScreenView
        val dataTag: DataTag = view.dataTag
        val collector = collectors.getOrCreate(view.divData, dataTag)
        // For a path that prints as "a/b", the message reads: Value for key 'id' at path 'a/b' is
        // missing.
        val path: String = (third as DataPath).toString()
        val reason: ParsingReason = ParsingReason.MISSING_VALUE
        collector.logError(ParsingError(reason, "Value for key 'id' at path '" + path + "' is missing"))
        return Unit
      }
    }
  }
}
