/*
 * Builds a dialog asking the user to accept two linked documents. At construction the layout is
 * inflated into this view under a themed context, and its child views are then looked up.
 * setPresenter fills in the title, the icon description and a message with two links. It also
 * routes a tap on the dialog to the presenter with code 2 and a tap on the accept button with code
 * 3.
 */
package ru.yandex.androidkeyboard.terms_and_conditions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import android.text.method.LinkMovementMethod
import ru.yandex.androidkeyboard.DialogView
import app.di3.DialogButtonClickListener
import app.di3.KeyboardContainer

class TermsAndConditionsDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : DialogView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val NONE = 0
    }

    /**
     * Must stay above the view properties below, because initializers run in order and
     * requireViewById throws if the layout is not yet inflated.
     */
    init {
        LayoutInflater
            .from(ContextThemeWrapper(context, 2132083662))
            .inflate(2131624121, this, true)
    }
    
    private val clickableArea = ViewCompat.requireViewById<View>(this, 2131428148)
    private val titleView = ViewCompat.requireViewById<TextView>(this, 2131428152)
    private val messageView = ViewCompat.requireViewById<TextView>(this, 2131428150)
    private val acceptButton = ViewCompat.requireViewById<Button>(this, 2131428147)
    private val iconView = ViewCompat.requireViewById<ImageView>(this, 2131428149)

    @SuppressLint("ClickableViewAccessibility")
    override fun setPresenter(presenter: KeyboardContainer?) {
        this.setOnClickListener(DialogButtonClickListener(presenter, 2))
        // A clickable child consumes taps on its own area, so those taps do not reach the
        // dialog-wide listener set above.
        clickableArea.isClickable = true
        val name = context.getText(2132017684)



        titleView.text = name
        
        iconView.contentDescription = name
        
        // Each link is an anchor whose target and label come from two string resources. Both links
        // are formatted into the message template and parsed as HTML.
        val terms_of_use = "<a href=\"${context.getString(2132017962)}\">${context.getString(2132017683)}</a>"
        val confidentiality = "<a href=\"${context.getString(2132017226)}\">${context.getString(2132017682)}</a>"
        messageView.text = HtmlCompat.fromHtml(context.getString(2132017681, terms_of_use, confidentiality), 63)
        // Without LinkMovementMethod the anchors render but do not open on tap.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        
        val acceptButtonText = context.getText(2132017680)

        
        acceptButton.text = acceptButtonText
        
        acceptButton.setOnClickListener(DialogButtonClickListener(presenter, 3))
    }
}
