package socialbuttons

/** The sizes of the social sign-in buttons (InternalUtils.ComposeSocialButtons). */
object SocialButtonsDefaults {
    /** The height of a button, in dp. */
    @JvmField
    val buttonHeight: Float = 48f
}
