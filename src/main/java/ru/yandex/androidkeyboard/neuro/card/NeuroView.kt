/*
 * Builds a card view by inflating its layout under a theme overlay and then checking that seven
 * required children exist with the expected types. The checks run in a fixed order and stop at the
 * first id that yields null. Four of the found views are kept in a NeuroViewBinding, and the other
 * three only have to be present. If a child is missing, construction fails with a
 * NullPointerException that names that id's resource.
 */
package ru.yandex.androidkeyboard.neuro.card

import bindings.NeuroViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import bindings.ChildViews as q_2
import ru.yandex.androidkeyboard.R

class NeuroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    private val binding: NeuroViewBinding

    init {
        // Inflating through the wrapper lets the inflated views resolve attributes from the
        // overlay style on top of the given context's theme.
        val wrapper = ContextThemeWrapper(context, R.style.Theme_Keyboard_NeuroViewThemeOverlay)
        LayoutInflater.from(wrapper).inflate(R.layout.ycg_view_neuro_card, this)

        // Holds the id being looked up, so a missing view can be reported
        var missingId = 2131428094
        var views: NeuroViewBinding? = null
        // Each result is cast to its expected type, so a child of another type throws
        // ClassCastException rather than being reported as missing.
        if (q_2.x(this, 2131428094) as MaterialCardView? != null) {
            missingId = 2131428095
            val image = q_2.x(this, 2131428095) as ImageView?
            if (image != null) {
                missingId = 2131428096
                val layout = q_2.x(this, 2131428096) as LinearLayout?
                if (layout != null) {
                    missingId = 2131428097
                    if (q_2.x(this, 2131428097) as ImageView? != null) {
                        missingId = 2131428098
                        val firstText = q_2.x(this, 2131428098) as TextView?
                        if (firstText != null) {
                            missingId = 2131428099
                            if (q_2.x(this, 2131428099) as ImageView? != null) {
                                missingId = 2131428100
                                val secondText = q_2.x(this, 2131428100) as TextView?
                                if (secondText != null) {
                                    // Reached only when all seven checks pass; the card view and
                                    // the ImageViews found under the fourth and sixth ids are
                                    // checked but not stored.
                                    views = NeuroViewBinding(image, layout, firstText, secondText)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the LinearLayout check fails, missingId still holds the third id, and the
        // message reports that id's resource name.
        binding = views ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
