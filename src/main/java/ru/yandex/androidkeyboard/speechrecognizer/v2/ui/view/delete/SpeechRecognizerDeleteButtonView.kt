/*
 * Holds a delete key and a delete-all key for the speech recognizer, inflated from a layout into
 * this LinearLayout and sized from styled attributes. A ButtonController keeps both keys and their
 * lazily built backgrounds. It restyles them only once both a theme (applyTheme) and a
 * KeyBackgroundRadiusProvider have been given, in either order. Touch and hover events go to a
 * TouchHandler that exists only after bind, and until then they are not consumed. A TouchFeedback
 * tied to this view and both keys also receives every hover event.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.delete

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.x_2
import bs.KeyBackgroundRadiusProvider
import app.di3.ActionCallback as SpeechStateBinder
import d20.ValueFactory
import dy.SpeechRecognizerService
import e8.LazyFactory
import fy.ViewFunction
import g60.ButtonController
import ix.TouchFeedback
import jo.RepeatAction
import n30.ButtonClickListener
import n30.ButtonTouchListener
import n30.TouchHandler
import ru.yandex.androidkeyboard.R
import u4.ViewBinder
import v20.ErrorLogger
import v20.StyleableAttrs
import app.ui4.ThemeConfig as SpeechUiState

class SpeechRecognizerDeleteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SpeechStateBinder {

    /**
     * Null until bind is called; until then onTouchEvent and onHoverEvent return false while the
     * view is enabled.
     */
    private var touchHandler: TouchHandler? = null

    private val buttonController: ButtonController

    private val touchFeedback: TouchFeedback

    private val deleteAllButton: ImageView
    private val deleteButton: ImageView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.kb_speech_recognizer_delete_button_view, this, true)
        // In the disabled branch of onTouchEvent, super consumes events because the view is
        // clickable, so disabled taps do not fall through to views behind it.
        isClickable = true
        deleteAllButton = findViewById(R.id.kb_speechrecognizer_delete_all_button)
        deleteButton = findViewById(R.id.kb_speechrecognizer_delete_button)
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.deleteButtonView, 0, 0)
        val resources = typedArray.resources
        val displayMetrics = resources.displayMetrics
        // Attribute index 1 is the key size and index 0 the padding; when they are absent they
        // fall back to 52dp and 12dp. At density 2.0, for example, that gives a 104px square with
        // 24px padding on every side.
        val dimensionPixelSize =
            typedArray.getDimensionPixelSize(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0f, displayMetrics).toInt())
        val dimensionPixelSize2 = typedArray.getDimensionPixelSize(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, typedArray.resources.displayMetrics).toInt())
        // Both keys get the same square size and padding, replacing whatever the inflated layout
        // set.
        deleteButton.setLayoutParams(LayoutParams(dimensionPixelSize, dimensionPixelSize))
        deleteButton.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2)
        deleteAllButton.setLayoutParams(LayoutParams(dimensionPixelSize, dimensionPixelSize))
        deleteAllButton.setPadding(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2)
        // Recycled only after both values are read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
        val controller = ButtonController()
        controller.deleteAllButton = deleteAllButton
        controller.deleteButton = deleteButton
        // The four backgrounds are created lazily; the state background's factory is passed the
        // controller itself, which by then already holds both keys.
        controller.normalBackground = LazyFactory.create(3, ValueFactory(19))
        controller.pressedBackground = LazyFactory.create(3, ValueFactory(20))
        controller.stateBackground = LazyFactory.create(3, ViewFunction(18, controller))
        controller.focusBackground = LazyFactory.create(3, ValueFactory(21))
        buttonController = controller
        touchFeedback = TouchFeedback(
                this,
                deleteAllButton,
                deleteButton)
        // Binds touchFeedback to this view through ViewBinder; onHoverEvent also forwards each
        // hover event to it.
        ViewBinder.attach(this, touchFeedback)
    }

    /**
     * Must run before touch input has any effect, and calling it again replaces the handler. The
     * handler gets two click listeners and three touch listeners, each holding this view and its
     * own index.
     */
    fun bind(
        speechRecognizerService: SpeechRecognizerService,
        errorLogger: ErrorLogger,
        lifecycleOwner: x_2,
        repeatAction: RepeatAction
    ) {
        touchHandler = TouchHandler(
            speechRecognizerService,
            lifecycleOwner,
            ButtonClickListener(this, 0),
            ButtonClickListener(this, 1),
            ButtonTouchListener(this, 0),
            ButtonTouchListener(this, 1),
            ButtonTouchListener(this, 2),
            repeatAction,
            errorLogger
        )
    }

    override fun applyTheme(state: SpeechUiState) {
        // The theme is stored even when no radius provider is set yet, so that
        // setKeyBackgroundRadiusProvider can apply it later.
        buttonController.uiState = state
        val value = buttonController.keyBackgroundRadiusProvider
        if (value != null) {
            buttonController.updateStyle(state, value)
        }
    }

    override fun setTheme(speechUiState: SpeechUiState) {}

    override fun isActive(): Boolean = false

    override fun onHoverEvent(motionEvent: MotionEvent): Boolean {
        touchFeedback.dispatchHoverEvent(motionEvent)
        // Hover goes to touchFeedback first; the return value is the handler's answer, or false
        // before bind.
        return touchHandler?.handleEvent(
            motionEvent
        ) ?: false
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // When the view is enabled, super is skipped, so only the handler decides whether the
        // event is consumed; a null event or a missing handler gives false.
        if (isEnabled) {
            if (motionEvent?.let { touchHandler?.handleEvent(it) } ?: false) {
                return true
            }
            return false
        } else {
            return super.onTouchEvent(motionEvent)
        }
    }

    fun setKeyBackgroundRadiusProvider(keyBackgroundRadiusProvider: KeyBackgroundRadiusProvider) {
        buttonController.keyBackgroundRadiusProvider = keyBackgroundRadiusProvider
        // Restyles right away only if a theme already arrived; otherwise applyTheme will use this
        // provider later.
        buttonController.uiState?.let {
            buttonController.updateStyle(it, keyBackgroundRadiusProvider)
        }
    }
}
