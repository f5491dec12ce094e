package onboarding

/**
 * The typing gym step's slide-in offset (kind 0): an element enters from half its height below
 * its place. Called with the element's full height in pixels.
 */
class SlideOffset(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = (fullHeight as Int) / 2
}
