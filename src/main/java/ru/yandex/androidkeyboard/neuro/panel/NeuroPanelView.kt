/*
 * Inflates the neuropanel_view layout straight into this ConstraintLayout and binds the generated
 * NeuroPanelBinding to the inflated children.
 */
package ru.yandex.androidkeyboard.neuro.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.NeuroPanelBinding
import ru.yandex.androidkeyboard.R

class NeuroPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
    defStyleRes: Int = DEFAULT_FLAGS,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: NeuroPanelBinding

    init {
        // Inflation must come first: bind looks up the children on this view, so they have to
        // exist already.
        LayoutInflater.from(context).inflate(R.layout.neuropanel_view, this)
        binding = NeuroPanelBinding.bind(this)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
