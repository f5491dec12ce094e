package tokens

/** The settings rows' radio button tokens: the mark's outline width (dp), as material3's radio tokens give it. */
object SwitchTokens {
    @JvmField val trackOutline: Float = 2f
}
