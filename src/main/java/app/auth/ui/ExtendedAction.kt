package app.auth.ui

/**
 * The typing gym's timed step (step 4, the one "repeat" jumps to): the phrase to type ([url]), what has been typed of it
 * ([label]), whether the last word was right ([enabled]; null before the first word), the typing speed in characters per
 * minute ([count], recomputed by the polling coroutine while the phrase is unfinished) and the uptime at which typing
 * started ([expiry]). Once the whole phrase is typed, the entry field is hidden ([showEntry], DelayedHideSuspendLambda).
 */
data class ExtendedAction(
    @JvmField val label: String,
    @JvmField val url: String,
    @JvmField val enabled: Boolean?,
    @JvmField val count: Int,
    @JvmField val expiry: Long,
) : GymStepState(4) {

    /** A fresh step for the phrase: nothing typed, no speed yet. */
    constructor(url: String) : this("", url, null, 0, 0L)

    /** The typing speed ([count]) under the name GymViewModel reads when the step is left for the result page. */
    @JvmField
    val speed: Int = count

    /** Whether the phrase is typed in full, so the entry field may go. */
    val showEntry: Boolean
        get() = label.isNotEmpty() && label.trim().equals(url.trim(), ignoreCase = true)

    override fun getAnswer(): String = label

    override fun getPrompt(): String = url

    override fun isCorrect(): Boolean = enabled == true

    companion object {
        /** GymViewModel.updateWord's copy: the typed text, the word's result, the speed and the start time; the phrase stays. */
        @JvmStatic
        fun copy(action: ExtendedAction, label: String, enabled: Boolean, count: Int, expiry: Long, @Suppress("UNUSED_PARAMETER") mask: Int): ExtendedAction =
            action.copy(label = label, enabled = enabled, count = count, expiry = expiry)
    }
}
