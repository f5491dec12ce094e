/*
 * Builds the bug-report dialog from its layout, checks that every required child exists, gathers
 * the children into a ReportBugViews bundle and wires their listeners. Theme colors are applied in
 * bindState from the presenter's dark flag. A state bound before setPresenter is held in
 * pendingState and replayed once the presenter arrives, so the two calls may come in either order.
 * The edit text's editor info and input connection are exposed through the dialog contract.
 * onDismiss resets the field and the save button, and it calls the presenter's dismiss callback
 * when asked.
 */
package ru.yandex.androidkeyboard.report.bug

import a20.ReportBugViews
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import b20.ClickListener
import bw.DialogState
import iu.ViewUtils
import j20.OnCloseCallback
import js.FocusChangeListener
import js.TextSelectionListener
import lt.ReportBugPresenterImpl
import ly.ReportBugClickListener
import ly.ReportBugContract
import ly.ReportBugPresenter
import o1.ColorHelper
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.base.view.BaseKeyboardDialogView
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import rv.ThemeSettings
import vr.BaseDialogView
import yo.DialogContract

/**
 * Представление диалога репорта.
 */
class ReportBugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS,
) : BaseDialogView(context, attrs, defStyleAttr), ReportBugContract, DialogContract {

    /**
     * DEFAULT_FLAGS is the default defStyleAttr; 0 means no default style attribute is applied.
     */
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val expandedDialogHeightRes = R.dimen.kb_base_styles_bug_report_dialog_height
    /**
     * Filled once in init; the overridden getters below cast its entries to their concrete view
     * types.
     */
    val views: ReportBugViews
    override val isExpandable = true

    private var presenter: ReportBugPresenter? = null
    /**
     * Holds the latest state passed to bindState while no presenter was set; a newer state
     * overwrites an older one, and the field is cleared once the state is applied.
     */
    private var pendingState: DialogState? = null

    override val dialog: BaseKeyboardDialogView
        get() = views.dialog as BaseKeyboardDialogView

    /**
     * Reports the current laid-out height of the dialog child, so it reads 0 before the first
     * layout pass.
     */
    override val dialogHeight: Int
        get() = dialog.height

    /**
     * Both values are taken from the report edit text and may be null, as their types allow.
     */
    override val editorInfo: EditorInfo?
        get() = (views.editText as KeyboardEditText).editorInfo

    override val inputConnection: InputConnection?
        get() = (views.editText as KeyboardEditText).inputConnection

    override val slider: View
        get() = views.slider as View

    override val space: View
        get() = views.space as View

    init {
        // Inflates with this view as root, so the layout's children become children of this dialog
        // and the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.kb_report_bug_layout, this)
        // Every child of the layout is required; a missing one fails with its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val closeButton = ViewUtils.findChildViewById(this, R.id.kb_report_bug_close_button) as ImageButton?
            ?: throw missingView(R.id.kb_report_bug_close_button)
        val description = ViewUtils.findChildViewById(this, R.id.kb_report_bug_description) as TextView?
            ?: throw missingView(R.id.kb_report_bug_description)
        val dialog = ViewUtils.findChildViewById(this, R.id.kb_report_bug_dialog) as BaseKeyboardDialogView?
            ?: throw missingView(R.id.kb_report_bug_dialog)
        // The dialog layout and the scroll container are only checked for presence; no reference
        // to them is kept.
        ViewUtils.findChildViewById(this, R.id.kb_report_bug_dialog_layout) as ConstraintLayout?
            ?: throw missingView(R.id.kb_report_bug_dialog_layout)
        val editText = ViewUtils.findChildViewById(this, R.id.kb_report_bug_edit_text) as KeyboardEditText?
            ?: throw missingView(R.id.kb_report_bug_edit_text)
        ViewUtils.findChildViewById(this, R.id.kb_report_bug_edit_text_scroll_container) as NestedScrollView?
            ?: throw missingView(R.id.kb_report_bug_edit_text_scroll_container)
        val saveButton = ViewUtils.findChildViewById(this, R.id.kb_report_bug_save_button) as ImageButton?
            ?: throw missingView(R.id.kb_report_bug_save_button)
        val slider = ViewUtils.findChildViewById(this, R.id.kb_report_bug_slider) as View?
            ?: throw missingView(R.id.kb_report_bug_slider)
        val space = ViewUtils.findChildViewById(this, R.id.kb_report_bug_space) as View?
            ?: throw missingView(R.id.kb_report_bug_space)
        val title = ViewUtils.findChildViewById(this, R.id.kb_report_bug_title) as TextView?
            ?: throw missingView(R.id.kb_report_bug_title)

        // The bundle is filled before any listener is created, so the listeners that receive views
        // see every entry already set.
        views = ReportBugViews().apply {
            this.closeButton = closeButton
            this.description = description
            this.dialog = dialog
            this.editText = editText
            this.saveButton = saveButton
            this.slider = slider
            this.space = space
            this.title = title
        }
        // Space and close share one listener class and differ only by the code passed.
        space.setOnClickListener(ReportBugClickListener(this, 0))
        closeButton.setOnClickListener(ReportBugClickListener(this, 1))
        editText.setSelectionChangedListener(TextSelectionListener(1, views, this))
        editText.onFocusChangeListener = FocusChangeListener(1, this, views)
        saveButton.setOnClickListener(ClickListener(4, this, views))
    }

    fun setPresenter(presenter: ReportBugPresenter) {
        this.presenter = presenter
        // Replays a state that arrived before the presenter, so bindState now applies the theme
        // instead of deferring again.
        pendingState?.let { bindState(it) }
    }

    override fun bindState(state: DialogState) {
        // Without a presenter there is no theme source, so the state is parked and replayed by
        // setPresenter.
        val currentPresenter = presenter ?: run {
            pendingState = state
            return
        }
        pendingState = null
        // The presenter must be a ReportBugPresenterImpl whose themeState is ThemeSettings,
        // otherwise these casts throw ClassCastException.
        val themeState = (currentPresenter as ReportBugPresenterImpl).themeState as ThemeSettings
        views.apply {
            // The dark flag picks every color below. The dark theme uses the dark dialog color
            // with white content, and the light theme uses a white dialog with black content.
            // Hints use the content color at 60% alpha, e.g. white at 0.6f.
            val isDarkTheme = themeState.darkFlow.value as Boolean
            if (isDarkTheme) {
                (dialog as BaseKeyboardDialogView).setDialogColor(
                    ColorHelper.toArgb(resources.getColor(R.color.dialog_dark_theme, null))
                )
                (title as TextView).setTextColor(Color.WHITE)
                (description as TextView).setTextColor(Color.WHITE)
                (editText as KeyboardEditText).setTextColor(Color.WHITE)
                (editText as KeyboardEditText).setHintTextColor(ViewUtils.withAlpha(Color.WHITE, 0.6f))
                (closeButton as ImageButton).imageTintList = ColorStateList.valueOf(Color.WHITE)
                (saveButton as ImageButton).imageTintList = ColorStateList.valueOf(Color.WHITE)
                (saveButton as ImageButton).background = resources.getDrawable(
                    R.drawable.kb_report_bug_button_with_background_ripple_dark_theme,
                    null,
                )
            } else {
                (dialog as BaseKeyboardDialogView).setDialogColor(
                    ColorHelper.toArgb(Color.WHITE)
                )
                (title as TextView).setTextColor(Color.BLACK)
                (description as TextView).setTextColor(Color.BLACK)
                (editText as KeyboardEditText).setTextColor(Color.BLACK)
                (editText as KeyboardEditText).setHintTextColor(ViewUtils.withAlpha(Color.BLACK, 0.6f))
                (closeButton as ImageButton).imageTintList = ColorStateList.valueOf(Color.BLACK)
                (saveButton as ImageButton).imageTintList = ColorStateList.valueOf(Color.BLACK)
                (saveButton as ImageButton).background = resources.getDrawable(
                    R.drawable.kb_report_bug_button_with_background_ripple_light_theme,
                    null,
                )
            }
            (editText as KeyboardEditText).setCursorColorResId(
                if (themeState.darkFlow.value as Boolean) Color.WHITE else Color.BLACK,
                R.drawable.kb_report_bug_blinking_cursor,
            )
        }
    }

    override fun onDismiss(notifyListener: Boolean) {
        super.onDismiss(notifyListener)
        // Deactivates the dialog only if it is currently active.
        if (isActive) {
            setActive(false)
        }
        // Clears focus, empties the field and marks the save button inactive, so a reopened dialog
        // starts blank.
        views.apply {
            (editText as KeyboardEditText).clearFocus()
            (editText as KeyboardEditText).setText(null)
            isSaveButtonActive = false
        }
        val currentPresenter = presenter
        if (currentPresenter != null) {
            val presenterImpl = currentPresenter as ReportBugPresenterImpl
            // The dismiss callback runs only when a presenter is set and notifyListener is true;
            // the view is reset in either case.
            if (notifyListener) {
                (presenterImpl.onDismissed as OnCloseCallback).invoke()
            }
        }
    }

    /**
     * State changes need no handling here; theming happens only in bindState.
     */
    override fun onStateChanged(state: DialogState) {}
}
