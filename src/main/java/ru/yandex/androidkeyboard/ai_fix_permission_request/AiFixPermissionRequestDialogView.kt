/*
 * Builds a dialog with an allow button and a deny button. The init block inflates the layout under
 * the Mulca3_Theme_R theme and binds both buttons. setPresenter then sends both buttons' clicks to
 * one KeyboardContainer through DialogButtonClickListener, and the two listeners differ only in
 * the int each one gets.
 */
package ru.yandex.androidkeyboard.ai_fix_permission_request


import ru.yandex.androidkeyboard.R
import androidx.core.view.ViewCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import app.di3.DialogButtonClickListener
import app.di3.DialogView
import app.di3.KeyboardContainer
import androidx.appcompat.view.ContextThemeWrapper as d_2

class AiFixPermissionRequestDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) : DialogView(context, attrs, defStyleAttr, defStyleRes) {

    val allowButton: Button
    val denyButton: Button

    companion object {
        /**
         * Zero as the default style attribute and default style resource means that no default
         * style is looked up.
         */
        const val DEFAULT_VALUE = 0
    }

    init {
        val layoutInflaterFrom: LayoutInflater = LayoutInflater.from(d_2(getContext(), R.style.Mulca3_Theme_R))
        // With attachToRoot set to true, the inflated children are placed under this view, which
        // the requireViewById calls below rely on.
        layoutInflaterFrom.inflate(R.layout.ai_fix_permission_request, this, true)
        // binding
        this.allowButton = ViewCompat.requireViewById(this, R.id.allowButton)
        this.denyButton = ViewCompat.requireViewById(this, R.id.denyButton)
    }

    override fun setPresenter(presenter: KeyboardContainer) {
        // A clickable dialog consumes touches that land between the buttons instead of passing
        // them on to the views beneath it.
        setClickable(true)
        // Allow passes 4 and deny passes 5 to the same presenter. Neither button reacts to clicks
        // until this method has run.
        allowButton.setOnClickListener(
            DialogButtonClickListener(presenter, 4)
        )
        denyButton.setOnClickListener(
            DialogButtonClickListener(presenter, 5)
        )
    }
}
