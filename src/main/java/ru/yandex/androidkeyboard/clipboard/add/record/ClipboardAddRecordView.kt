/*
 * Builds the keyboard's add-to-clipboard dialog view. It inflates its layout, wires the blank
 * space and the save button to click listeners and the input field to touch and selection
 * callbacks, and exposes the dialog, slider, space, editor info and input connection through its
 * host overrides. A presenter attached later drives it. Theming waits until that presenter is
 * attached, because the colours come from the presenter's dark-theme flag. Closing through
 * disableDrag empties the input and hides the dialog, and on a real close it also logs the cancel
 * and calls the presenter's onClose.
 */
package ru.yandex.androidkeyboard.clipboard.add.record


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageButton
import android.widget.TextView
import app.holder.ViewFinder
import app.inject.TouchListener
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import suggest.view.KeyboardDialogView
import graphics.ColorUtils
import ru.yandex.androidkeyboard.base.view.BaseKeyboardDialogView
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import res.FontLoader
import res.ResourceDrawableLoader
import clipboard2.ClipboardAddRecordPresenter
import clipboard2.RecordPresenter as ClipboardAddRecordViewContract
import clipboard2.ClipboardClickListener
import clipboard2.DialogHost
import com.yandex.passport.sloth.ui.ForwardingCallback
import app.ui.helpers.UiHelpers
import drawables.DrawableLoader
import java.util.Collections

/**
 * Acts as the DialogHost for its own inner dialog and as an ActionCallback, and passes itself into
 * the listeners built in init.
 */
class ClipboardAddRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KeyboardDialogView(context, attrs, defStyleAttr), DialogHost, ActionCallback {

    /**
     * Each of these view fields is assigned once in init from the inflated layout and is never
     * reassigned.
     */
    @JvmField
    val slider: View
    @JvmField
    val space: View
    @JvmField
    val titleView: TextView
    @JvmField
    val saveButton: ImageButton
    @JvmField
    val iconButton: ImageButton
    @JvmField
    val inputField: KeyboardEditText

    @JvmField
    val dialog: BaseKeyboardDialogView
    @JvmField
    var presenter: ClipboardAddRecordViewContract? = null

    // Theme requested before a presenter was attached; applied in setPresenter.
    @JvmField
    var pendingTheme: ThemeConfig? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below can search from this.
        inflater.inflate(R.layout.clipboard_add_record_view, this, true)

        dialog = ViewFinder.requireView(this, R.id.keyboard_clipboard_dialog) as BaseKeyboardDialogView
        slider = ViewFinder.requireView(this, R.id.dialog_slider)
        space = ViewFinder.requireView(this, R.id.space)

        // The space and the save button share ClipboardClickListener and are told apart only by
        // its second argument: 0 here and 1 for the save button.
        space.setOnClickListener(ClipboardClickListener(this, 0))

        titleView = ViewFinder.requireView(this, R.id.text_view_title) as TextView

        inputField = ViewFinder.requireView(this, R.id.edit_text_content) as KeyboardEditText
        inputField.setOnTouchListener(TouchListener(2))
        inputField.setSelectionChangedListener(ForwardingCallback(9, this))

        saveButton = ViewFinder.requireView(this, R.id.image_button_save) as ImageButton
        saveButton.setOnClickListener(ClipboardClickListener(this, 1))

        iconButton = ViewFinder.requireView(this, R.id.image_button_icon) as ImageButton
    }

    override fun isActive(): Boolean = true

    override fun getDialog(): BaseKeyboardDialogView = dialog

    override fun getDialogHeight(): Int = getDialog().getHeight()

    override fun getEditorInfo(): EditorInfo = inputField.getEditorInfo()

    override fun getInputConnection(): InputConnection? = inputField.getInputConnection()

    override fun getSlider(): View = slider

    override fun getSpace(): View = space

    /**
     * Ends the dialog session. The field is emptied before the dialog hides, so the next opening
     * starts blank.
     */
    override fun disableDrag(needCloseDialog: Boolean) {
        super.disableDrag(needCloseDialog)
        if (isActive) {
            active = false
        }

        inputField.clearFocus()
        // The cast makes the call pick the setText(CharSequence) overload with a null value, which
        // clears the field.
        inputField.setText(null as? String)
        setDialogVisible(false)
        presenter?.let { presenter ->
            (presenter as ClipboardAddRecordPresenter).apply {
                // Only a real close logs the cancellation and notifies the presenter; with false
                // the view is just reset and hidden.
                if (needCloseDialog) {
                    analytics.analytics.logClipboard(Collections.singletonMap("add_record_closed", "cancelled"))
                    onClose.invoke()
                }
            }
        }
    }

    override fun applyTheme(theme: ThemeConfig) {
        // Without a presenter the theme is parked in pendingTheme for setPresenter to replay; a
        // later call before attachment overwrites the parked theme.
        val presenter = this.presenter ?: run {
            pendingTheme = theme
            return
        }

        pendingTheme = null
        presenter as ClipboardAddRecordPresenter

        // The light or dark branch is chosen by the presenter's isDarkTheme flag.
        val isDark = presenter.dependency.isDarkTheme.value
        val drawCallback: ImageButton = saveButton
        val title: TextView = titleView
        val iconCallback: ImageButton = iconButton
        val editText: KeyboardEditText = inputField
        val loader = FontLoader.tempValue
        val resources = resources

        // In the dark branch text and icons get -1, which is opaque white as an ARGB int, on a
        // fixed hex dialog colour. The light branch uses -16777216, opaque black, on a white
        // dialog.
        if (isDark) {
            getDialog().setDialogColor(ColorUtils.with(Color.parseColor("#2C2C2E")))
            title.setTextColor(-1)
            editText.setTextColor(-1)
            // The hint uses the same colour as the text, passed through withAlpha with 0.6.
            editText.setHintTextColor(UiHelpers.withAlpha(-1, 0.6f))
            drawCallback.imageTintList = ColorStateList.valueOf(-1)
            iconCallback.imageTintList = ColorStateList.valueOf(-1)
            iconCallback.setBackground(
                ResourceDrawableLoader.getDrawable(
                    resources,
                    R.drawable.clipboard_icon_button_background_dark,
                    null
                )
            )
        } else {
            getDialog().setDialogColor(ColorUtils.with(-1))
            title.setTextColor(-16777216)
            editText.setTextColor(-16777216)
            editText.setHintTextColor(UiHelpers.withAlpha(-16777216, 0.6f))
            drawCallback.imageTintList = ColorStateList.valueOf(-16777216)
            iconCallback.imageTintList = ColorStateList.valueOf(-16777216)
            iconCallback.setBackground(
                ResourceDrawableLoader.getDrawable(
                    resources,
                    R.drawable.clipboard_icon_button_background_light,
                    null
                )
            )
        }

        // getTextCursorDrawable and setTextCursorDrawable exist only from API 29, so older devices
        // keep their default cursor.
        if (Build.VERSION.SDK_INT >= 29) {
            val color = if (presenter.dependency.isDarkTheme.value) -1 else -16777216
            val existingCursor = editText.getTextCursorDrawable()
            // Reuses the field's current cursor drawable if it has one, else loads
            // cursor_drawable; a null result is passed on untinted.
            val cursorDrawable = existingCursor ?: DrawableLoader.load(context, R.drawable.cursor_drawable)

            cursorDrawable?.setTint(color)
            editText.setTextCursorDrawable(cursorDrawable)
        }
    }

    /**
     * Does nothing, because colouring goes through applyTheme, which needs the presenter.
     */
    override fun setTheme(config: ThemeConfig) = Unit

    /**
     * The presenter is stored before the replay because applyTheme without a presenter would only
     * park the theme again. applyTheme then clears pendingTheme.
     */
    fun setPresenter(presenterContract: ClipboardAddRecordViewContract) {
        presenter = presenterContract

        pendingTheme?.let { theme ->
            applyTheme(theme)
        }
    }

    /** Whether the dialog was last asked to show: the presenter queues the show or the hide action by it. */
    @JvmField
    var shown: Boolean = false

    /** The dialog's posted show and hide actions (its expand and collapse), as ClipboardAddRecordPresenter posts them. */
    @JvmField
    val showAnimation: Runnable = expandAnimation

    @JvmField
    val hideAnimation: Runnable = collapseAnimation

    /** Shows or hides the dialog. */
    fun showDialog(visible: Boolean) = setDialogVisible(visible)
}
