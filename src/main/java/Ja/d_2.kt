@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package Ja

import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.getCharsEaten
import org.intellij.markdown.parser.constraints.upstreamWith

/** The functions the tree calls through this shrunk class, under their shrunk names. */
object d_2 {
    /** intellij-markdown's MarkdownConstraints.getCharsEaten(line): how many of the line's chars the constraints take. */
    @JvmStatic
    fun G(constraints: MarkdownConstraints, line: CharSequence): Int = constraints.getCharsEaten(line)

    /** intellij-markdown's MarkdownConstraints.upstreamWith(other). */
    @JvmStatic
    fun s0(constraints: MarkdownConstraints, other: MarkdownConstraints): Boolean = constraints.upstreamWith(other)

    /**
     * The bottom system bar's height in dp where the composition is shown (the snackbar host keeps
     * above it): the root window insets of the composition's view.
     */
    @JvmStatic
    fun B(composer: androidx.compose.runtime.Composer): Float {
        val view = composer.consume(androidx.compose.ui.platform.LocalView)
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(view)
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
        return (insets?.bottom ?: 0) / view.resources.displayMetrics.density
    }
}
