package suggest.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.KbBottomSheetBehavior
import com.yandex.passport.internal.flags.h_2
import com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as BehaviorLayoutParams
import app.lifecycle.Destroyable2
import ru.yandex.androidkeyboard.base.view.BaseKeyboardDialogView

/**
 * The dialog must sit in this layout with a KbBottomSheetBehavior, or the first use of
 * dialogBehavior throws.
 */
abstract class SuggestInputDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CoordinatorLayout(context, attrs, defStyle), Destroyable2 {

    abstract fun getDialog(): BaseKeyboardDialogView

    abstract fun getSlider(): View

    abstract fun getSpace(): View

    private val hideAction = BrowserTimeoutRunnable(12, DialogPostAction(this, 0))
    private val showAction = BrowserTimeoutRunnable(13, DialogPostAction(this, 1))
    private var actions: StateRunnable? = null

    /**
     * The posted expand and collapse actions, as the search presenter posts them on the next animation frame. A view
     * removes a posted runnable by identity, so these very objects are posted and removed.
     */
    val expandAnimation: Runnable get() = hideAction
    val collapseAnimation: Runnable get() = showAction

    /** Whether the holder last asked for the expanded dialog; the search presenter flips it before posting an action. */
    var isExpanded: Boolean = false
    var active: Boolean = false

    /**
     * Resolved lazily because getDialog() is abstract and sheetCallback is declared below, so
     * neither is ready while the constructor runs.
     */
    private val dialogBehavior by lazy {
        ((getDialog().layoutParams as? BehaviorLayoutParams
            ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")).behavior as? KbBottomSheetBehavior<*>)?.also {
            // Dragging stays off until enableDrag() is called.
            it.x = false
            val callbacks = it.I
            // The check keeps the same callback from being added twice.
            if (!callbacks.contains(sheetCallback)) {
                callbacks.add(sheetCallback)
            }
        } ?: throw IllegalArgumentException("The view is not associated with KbBottomSheetBehavior")
    }

    private val sheetCallback = DialogSheetCallback(
        h_2(1, this, KeyboardDialogView::class.java, "onDialogSliding", "onDialogSliding(F)V", 0, 21),
        h_2(1, this, KeyboardDialogView::class.java, "onDialogExpanded", "onDialogExpanded(Z)V", 0, 22),
        h_2(1, this, KeyboardDialogView::class.java, "onDialogCollapsed", "onDialogCollapsed(Z)V", 0, 23)
    )

    open fun disableDrag(collapse: Boolean) {
        dialogBehavior.x = false
    }

    fun enableDrag() {
        dialogBehavior.x = true
    }

    /**
     * Dropping the listener and the click listener stops this view from calling out after destroy.
     */
    override fun destroy() {
        actions = null
        removeCallbacks(hideAction)
        removeCallbacks(showAction)
        getSpace().setOnClickListener(null)
    }

    fun setListener(listener: StateRunnable?) {
        actions = listener
    }

    /** The area above the dialog dims with the sheet: clear when collapsed, full when expanded. */
    fun onDialogSliding(offset: Float) {
        getSpace().alpha = offset.coerceIn(0f, 1f)
    }

    fun onDialogExpanded(byUser: Boolean) {
        active = true
        getSpace().alpha = 1f
        actions?.run(true)
    }

    /**
     * A sheet the user drags down closes the dialog as a cancel (disableDrag(true) in the
     * subclasses); one collapsed by setDialogExpanded is already on its way out.
     */
    fun onDialogCollapsed(byUser: Boolean) {
        getSpace().alpha = 0f
        if (byUser) {
            disableDrag(true)
        }
        active = false
        actions?.run(false)
    }

    companion object {

        const val INITIAL_VALUE = 0x00

        @JvmStatic
        fun setDialogExpanded(view: KeyboardDialogView, expanded: Boolean) {
            view.dialogBehavior.D(
                if (expanded) 3 else 4
            )
        }
    }

    fun setDialogVisible(visible: Boolean) {
        // The runnable is posted before visibility changes, so it runs on a later frame, after the
        // view is already GONE.
        if (!visible) {
            getDialog().post(ViewVisibilityRunnable(0, this, false))
        }

        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/**
 * The dialog host under the name its subclasses extend; the class is declared under the name the
 * Java actions (DialogPostAction, ViewVisibilityRunnable) use, since Java cannot see an alias.
 */
typealias KeyboardDialogView = SuggestInputDialogView
