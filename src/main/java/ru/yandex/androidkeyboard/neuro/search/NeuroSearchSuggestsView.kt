/*
 * Hosts the suggest SDK's rich view in a FrameLayout whose bottom padding equals the neuromode
 * panel height. Construction only inflates and binds. setPresenter then builds a suggest provider
 * from the presenter's session account, and it connects both the rich view and the button to the
 * presenter.
 */
package ru.yandex.androidkeyboard.neuro.search


import ru.yandex.androidkeyboard.R
import listeners.ActionClickListener
import layouts.NeuroSearchSuggestsBinding
import presenters.SuggestListener
import presenters.SuggestPresenter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updatePadding
import com.yandex.suggest.AppIdsProvider.ConstAppIdsProvider
import com.yandex.suggest.SuggestConfiguration
import com.yandex.suggest.SuggestSdk
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder
import com.yandex.suggest.vertical.VerticalConfig
import contexts.ThemedContext

class NeuroSearchSuggestsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: NeuroSearchSuggestsBinding

    init {
        val panelSize = resources.getDimensionPixelSize(R.dimen.neuromode_panel_height)
        updatePadding(
            bottom = panelSize
        )
        // Inflating through a ThemedContext with the Neuropanel style makes the children resolve
        // theme attributes from that style instead of the caller's context.
        LayoutInflater.from(
            ThemedContext(context, R.style.Theme_AndroidKeyboard_Neuropanel)
        ).inflate(R.layout.neurosearch_suggests_view, this)
        binding = NeuroSearchSuggestsBinding.bind(this)
    }

    internal fun setPresenter(presenter: SuggestPresenter) {
        binding.richView.apply {
            val layer = VerticalConfig(OnlineSuggestsSourceBuilder())
            // A null uid or login falls back to the string "unknown", so the provider always gets
            // two non-null values.
            val appIds = presenter.session.user.let {
                ConstAppIdsProvider(
                    it.account.uid ?: "unknown",
                    it.account.login ?: "unknown"
                )
            }
            val configuration = SuggestConfiguration.Builder().apply {
                z["default"] = layer
                p = appIds
            }
            setProvider(SuggestSdk.a(configuration.a()))
            controller.a.t = SuggestListener(presenter)
            controller.b.run {
                b()
                a()
            }
        }

        // Replaces any earlier click listener on the button; the 8 is passed to
        // ActionClickListener unchanged.
        binding.button.setOnClickListener(ActionClickListener(8, presenter))
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
