package ru.yandex.androidkeyboard.onehand

import app.holder.ViewFinder
import app.di3.ActionCallback
import app.keyboard.onehand.OneHandModeComponent
import app.keyboard.onehand.OneHandModeView
import app.keyboard.onehand.SideButtonClickListener
import app.ui4.ThemeConfig
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.graphics.toArgb
import graphics.toArgb
import androidx.core.widget.ImageViewCompat

class OneHandModeViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OneHandModeView, ActionCallback {
    @JvmField
    var presenter: OneHandModeComponent? = null

    override fun isActive(): Boolean = true

    init {
        LayoutInflater.from(context).inflate(0x7f0e0097, this, true)
    }

    val contentView: View = ViewFinder.requireView(this, 0x7f0b0354)
    @JvmField
    val leftIcon = ViewFinder.requireView(this, 0x7f0b02ff) as AppCompatImageView
    val centerIcon = ViewFinder.requireView(this, 0x7f0b0300) as AppCompatImageView
    val rightIcon = ViewFinder.requireView(this, 0x7f0b0301) as AppCompatImageView

    override fun setTheme(theme: ThemeConfig) {
        // no-op
    }

    fun updateVisibility(visible: Boolean): Boolean {
        val currentVisibility = visibility == VISIBLE
        if (currentVisibility == visible) {
            return false
        }
        visibility = if (visible) VISIBLE else GONE
        return true
    }

    override fun destroy() {
        leftIcon.setOnClickListener(null)
        centerIcon.setOnClickListener(null)
        rightIcon.setOnClickListener(null)
    }

    override fun applyTheme(theme: ThemeConfig) {
        val iconColor = theme.inputs.color
        val color = ColorStateList.valueOf(iconColor.toArgb())
        ImageViewCompat.setImageTintList(leftIcon, color)
        ImageViewCompat.setImageTintList(rightIcon, color)
        ImageViewCompat.setImageTintList(centerIcon, color)
    }

    override fun setPresenter(presenter: OneHandModeComponent?) {
        this.presenter = presenter
    }

    init {
        leftIcon.setOnClickListener(SideButtonClickListener(this, 0))
        centerIcon.setOnClickListener(SideButtonClickListener(this, 1))
        rightIcon.setOnClickListener(SideButtonClickListener(this, 2))
    }
}
