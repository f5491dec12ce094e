package app.inject

import android.net.Uri
import android.widget.FrameLayout
import app.inapp.trigger.CustomEvent
import app.inapp.trigger.StartEvent
import app.inapp.trigger.UrlEvent
import app.screendata.PlaceholderData
import app.screendata.ScreenData
import app.screendata.StoryData
import app.stories.ScreenItem
import app.events.TriggerEvent
import app.ui.DispatchLambda4
import common.SharedBase
import divdata.DivScreenData
import divpro.CustomTrigger
import divpro.DeeplinkTrigger
import divpro.ScreenListener
import divpro.ShowResult
import divpro.StartTrigger
import screen.ResultHandler
import screen.ScreenResult
import screenmodel.DivScreen
import screenmodel.EmptyScreen
import screenmodel.Screen
import screenmodel.ScreenInfo
import screenmodel.ScreenLink
import screenmodel.StoriesScreen
import screens.ActivityHelper
import screens.DivProAnalytics
import screens.DivProController
import screens.DivProPrefs
import screens.ScreenPresenter
import screens.ShowRequest
import screens.StoriesController
import screens.UriPreloader
import stories.StoriesAppearance
import triggers.Trigger

/**
 * The show step that runs once the window insets are ready (DispatchLambda4 kind 1) reads a presenter, a screen model
 * and a show request. ShowScreenContinuation has the in-app screen state, the screen's data and its bundle (controller,
 * data, trigger, result handler): this builds the step's three inputs from them, and writes the shown screen back into
 * the screen state (config, cardView, back callback, orientation), which is what HideScreenContinuation reads to remove it.
 */
object ShowScreenBridge {
    /** Progress bars, titles and buttons in white over a dark track; 4 px bars, 16 px corners (no appearance is configured). */
    private val APPEARANCE = StoriesAppearance(-0x1, 0x66FFFFFF, -0x1, -0x33000001, -0x1, 4f, -0x1000000, 16f, null)

    @JvmStatic
    fun showStep(state: ScreenState, data: ScreenData, bundle: SharedStateHolder): DispatchLambda4 {
        val helper = state.holder
        val activity = helper.activity
        val controller = bundle.appContext as ScreenController
        val trigger = bundle.state as TriggerEvent?
        val resultHandler = bundle.extra as ResultHandler?
        val presenter = ScreenPresenter(
            activity,
            StoriesController(activity, null, SharedBase(FrameLayout(activity)), null, APPEARANCE),
            ActivityHelper(activity),
        )
        val prefs = controller.loader
        // The app reads the per-screen show counter from configPrefs and the last start show from shownScreensPrefs
        // (ScreenVisibility); the screen's link is its show url, which the router loads as the close url on hide.
        val divController = DivProController(
            DivProPrefs(prefs.configPrefs, prefs.shownScreensPrefs),
            object : UriPreloader {
                override fun preload(uri: Uri) = controller.router.loadImage(uri)
            },
            DivProAnalytics(null),
        )
        val listener = object : ScreenListener {
            override fun onScreenShown(logInfo: Any?) {
                val activityHelper = presenter.activityHelper
                state.config = data
                state.cardView = presenter.shownView
                // The step registered its own back callback; the screen's back goes to the controller's hide instead.
                activityHelper.backCallback?.remove()
                val back = BackPressCallback(helper)
                helper.backCallbackWrapper = back
                activity.onBackPressedDispatcher.addCallback(back)
                if (activityHelper.savedOrientation != -1) {
                    helper.originalOrientation = activityHelper.savedOrientation
                }
            }
        }
        val screen = screenOf(data)
        val request = object : ShowRequest(divController, screen, triggerOf(trigger), listener) {
            override fun complete(result: ShowResult) {
                super.complete(result)
                // Nothing was shown (no view or no content view): as ScreenController.show does for no data.
                controller.listeners.notifyListeners()
                resultHandler?.onResult(ScreenResult.NONE)
            }
        }
        return DispatchLambda4(presenter, screen, request, 1)
    }

    /**
     * A story shows its cards as stories pages, a placeholder shows nothing, any other screen one div screen: its first
     * card's layout (the card JSON the layout library lays out).
     */
    @JvmStatic
    fun screenOf(data: ScreenData): Screen {
        val message = data.source
        val info = ScreenInfo(message.getId(), ScreenLink(message.getLogUrls()?.showUrl))
        return when {
            data is PlaceholderData -> EmptyScreen(info)
            data is StoryData && data is ScreenItem -> StoriesScreen(info, data.items)
            else -> DivScreen(info, listOf(DivScreenData(message.getId(), ((data as? ScreenItem)?.items?.firstOrNull() as? app.cards.Card)?.json)))
        }
    }

    @JvmStatic
    fun triggerOf(event: TriggerEvent?): Trigger = when (event) {
        is StartEvent -> StartTrigger
        is UrlEvent -> DeeplinkTrigger()
        is CustomEvent -> CustomTrigger(event.name)
        else -> CustomTrigger(null)
    }
}
