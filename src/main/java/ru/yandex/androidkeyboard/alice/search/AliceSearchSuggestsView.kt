/*
 * Hosts a suggest list from the suggest SDK below a click target, with the bottom padding set
 * before the layout is inflated. setPresenter does all the wiring. It builds a suggest
 * configuration with one online vertical under the key default and app ids taken from the
 * presenter's reporter, then installs the resulting provider on the rich view. It also routes
 * selections to a SuggestSelectionListener and sets history behaviour on the controller's session
 * parameters. The private extensions at the end map the SDK members onto the short names the view
 * calls them by.
 */
package ru.yandex.androidkeyboard.alice.search


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.metrics.EventReporter
import com.yandex.passport.internal.util.r_2
import com.yandex.suggest.AppIdsProvider
import com.yandex.suggest.SuggestConfiguration
import com.yandex.suggest.SuggestSdk
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder
import com.yandex.suggest.richview.view.RichViewController
import com.yandex.suggest.richview.view.SuggestRichView
import com.yandex.suggest.vertical.VerticalConfig
import com.yandex.suggest.view.SuggestController
import androidx.appcompat.view.ContextThemeWrapper as d_2
import suggestviews.SuggestsBinding
import ui.suggest2.AliceSuggestHandler
import ui.suggest2.SuggestSelectionListener
import ui.suggest2.ToolbarClickHandler

class AliceSearchSuggestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the click target and the SuggestRichView, which setPresenter casts back, so the types
     * stored here must match those casts.
     */
    @JvmField
    internal val binding: SuggestsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmName("setPresenter\$search_release")
    internal fun setPresenter(presenter: AliceSuggestHandler) {
        with(this.binding) {
            // Each call builds a fresh configuration and provider and replaces the one already on
            // the view.
            val suggestRichView: SuggestRichView = this.suggestView as SuggestRichView
            val verticalConfig = VerticalConfig(OnlineSuggestsSourceBuilder())
            // This cast throws a ClassCastException unless the webView's reporter is an
            // EventReporter.
            val reporter: EventReporter = presenter.webView.reporter as EventReporter
            // A null app id or version becomes the literal "unknown", so the provider never
            // receives a null id.
            val appIdsProvider = AppIdsProvider.ConstAppIdsProvider(
                reporter.sink.getAppId() ?: "unknown",
                reporter.sink.getAppVersion() ?: "unknown"
            )
            val builder = SuggestConfiguration.Builder()
            // The vertical is registered under "default" before build runs, so the built
            // configuration includes it.
            builder.z.put("default", verticalConfig)
            builder.p = appIdsProvider
            suggestRichView.setProvider(SuggestSdk.a(builder.a()))
            val controller: RichViewController = suggestRichView.getController()
            // Selections made in the list reach the presenter through this listener.
            controller.a.t = SuggestSelectionListener(presenter)
            val suggestSessionParameters: SuggestController.UserSessionParameters = controller.b
            suggestSessionParameters.b()
            suggestSessionParameters.a()
            (this.clickTarget as View).setOnClickListener(
                ToolbarClickHandler(0, presenter)
            )
        }
    }

    init {
        // Only the bottom padding is fixed, to the Mulca3_Value_H5 dimension. The other three
        // sides keep whatever padding the attributes supplied.
        val dimensionPixelSize: Int = getResources().getDimensionPixelSize(R.dimen.Mulca3_Value_H5)
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), dimensionPixelSize)
        // Inflated through a context themed with Mulca3_Theme_R and attached to this frame, so the
        // lookups below search the inflated children.
        LayoutInflater.from(d_2(getContext(), R.style.Mulca3_Theme_R)).inflate(R.layout.car_alice_suggest, this)
        // binding
        val clickTarget: View = r_2.t(this, R.id.clickTarget)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.clickTarget))
        // A null lookup throws a NullPointerException naming the resource, so the layout must
        // provide both ids.
        val suggestView: SuggestRichView = r_2.t(this, R.id.suggestView)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.suggestView))
        this.binding = SuggestsBinding(clickTarget, suggestView)
    }
}

// The suggest configuration builder under the names the view sets it up by: its vertical configs
// (z), its app ids provider (p) and build (a).
private val SuggestConfiguration.Builder.z get() = verticalConfigs
private var SuggestConfiguration.Builder.p: AppIdsProvider.ConstAppIdsProvider?
    get() = appIdsProvider
    set(value) { appIdsProvider = value }
private fun SuggestConfiguration.Builder.a() = build()

// The Alice session's error args carry the event reporter (b); the suggest provider's ids are the
// metrics uuid (getAppId) and the value the sink gives as its version.
private val com.yandex.passport.internal.ui.webview.c_2.reporter get() = b
/**
 * A null userId is what makes setPresenter fall back to "unknown" for the app id.
 */
private fun analytics.AnalyticsSink.getAppId(): String? = userId

// The suggest view's controller under the names the view wires it by: its presenter (a) with its
// selection listener (t), its session parameters (b) and their history switches (b, a).
private val RichViewController.a get() = presenter
/**
 * Writable so that setPresenter can attach its SuggestSelectionListener; a later assignment
 * replaces the listener set here.
 */
private var com.yandex.suggest.mvp.RichViewPresenter.t: SuggestController.SuggestListener?
    get() = suggestListener
    set(value) { suggestListener = value }
private val RichViewController.b get() = sessionParameters
private fun SuggestController.UserSessionParameters.b() = showHistoryOnce()
private fun SuggestController.UserSessionParameters.a() = writeToHistoryAlways()
