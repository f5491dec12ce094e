package clicks

import android.view.View

/**
 * A click listener that runs a plain Runnable, chosen by kind. Kind 1: the clipboard suggestion
 * chip's tap (the runnable its owner gave).
 */
class RunnableClickListener(private val kind: Int, private val runnable: Runnable) : View.OnClickListener {

    override fun onClick(view: View) {
        check(kind == 1) { "no click of kind $kind" }
        runnable.run()
    }
}
