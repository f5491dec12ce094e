/*
 * Inflates a banner layout and checks that seven child views exist. Four of them are kept in a
 * SharedStateHolder, which reset later uses to hide the banner and to strip its text and click
 * handlers. If the layout lacks any checked view, construction throws a NullPointerException that
 * names the missing resource, so the layout and these lookups must change together.
 */
package ru.yandex.androidkeyboard.alice.banner


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.yandex.passport.internal.util.r_2
import app.inject.SharedStateHolder
import app.inject.cache
import app.inject.lock

class AliceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: SharedStateHolder

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // The two-argument inflate attaches the inflated views to this layout, which is what lets
        // the lookups below find them.
        LayoutInflater.from(ContextThemeWrapper(context, R.style.Mulca3_Theme_R)).inflate(R.layout.car_alice_top_banner, this)
        // This lookup and the other two made by raw id only require the view to be present; a null
        // result stops construction.
        r_2.t<MaterialCardView>(this, 2131427941)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(2131427941))
        val aliceLogo: ImageView = r_2.t(this, R.id.aliceLogo)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.aliceLogo))
        val clickableArea: LinearLayout = r_2.t(this, R.id.clickableArea)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.clickableArea))
        val message: TextView = r_2.t(this, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.message))
        r_2.t<ImageView>(this, 2131427945)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(2131427945))
        val microphoneView: TextView = r_2.t(this, R.id.microphoneView)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.microphoneView))
        r_2.t<ImageView>(this, 2131427948)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(2131427948))
        // Argument order matters here. reset reads these views back through the holder's lock,
        // cache and appContext fields and casts them to TextView, LinearLayout and ImageView, so a
        // changed order or type fails there with a ClassCastException.
        this.binding = SharedStateHolder(aliceLogo, clickableArea, message, microphoneView)
    }

    fun reset() {
        // GONE also removes the banner from layout, so it takes up no space until it is made
        // visible again.
        setVisibility(GONE)
        // Clearing the text and both click listeners means no stale message or handler is left
        // behind if the banner is shown again with new content.
        val sharedStateHolder = this.binding
        (sharedStateHolder.lock as TextView).text = null
        (sharedStateHolder.cache as LinearLayout).setOnClickListener(null)
        (sharedStateHolder.appContext as ImageView).setOnClickListener(null)
    }
}
