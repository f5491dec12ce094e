package htmlgen

import org.intellij.markdown.html.makeXssSafeDestination

/** Link destinations as written into href: unsafe schemes (javascript: and the like) are neutralised. */
object LinkText {
    fun encode(destination: CharSequence): CharSequence = makeXssSafeDestination(destination)
}
