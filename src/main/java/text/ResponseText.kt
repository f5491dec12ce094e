package text

/**
 * How a sign-in result's additional action response is written in logs: the wrapper's own form
 * (the value class AdditionalActionResponse's toString), "AdditionalActionResponse(value=...)".
 */
object ResponseText {
    @JvmStatic
    fun format(value: String): String = "AdditionalActionResponse(value=$value)"
}
