package b30

import android.view.View
import ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view.LlmUndoRedoButtonView

/**
 * Click listeners merged into one class, the kind picks the body. Kind 24: the voice panel's undo/redo
 * button tells its listener.
 */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            24 -> (target as LlmUndoRedoButtonView).listener?.onUndoRedoClick()
            else -> throw IllegalStateException("ActionClickListener kind $kind is not written")
        }
    }
}
