package app.auth.ui

/**
 * The typing gym's second step (step 2): the phrase to type ([url], from the gym's descriptor), what the user has typed of it
 * so far ([label], cut from the phrase as GymViewModel.updateWord accepts words) and whether the last word was right
 * ([enabled]). ItemContent draws it as the step's row.
 */
data class ButtonAction(@JvmField val label: String, @JvmField val url: String, @JvmField val enabled: Boolean) : GymStepState(2) {
    override fun getAnswer(): String = label

    override fun getPrompt(): String = url

    override fun isCorrect(): Boolean = enabled
}
