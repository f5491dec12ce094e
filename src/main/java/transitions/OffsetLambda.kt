package transitions

/**
 * The typing gym step's slide-out offsets (kinds 8 to 12: title, subtitle, image, hint, input):
 * each element leaves upwards by half its height. Called with the element's full height in pixels.
 */
class OffsetLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(fullHeight: Any?): Any? = -(fullHeight as Int) / 2
}
