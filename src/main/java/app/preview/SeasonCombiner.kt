package app.preview

/**
 * The theme list's seasonal steps (SeasonViewModel combines four flows with each kind).
 * Kind 1: the preview the screen shows, from the preview state, the selected and the edited theme and the
 * seasons flag: the loaded preview while seasons are on, else none.
 * Kind 0: the seasonal flags (WINTER, EFFECTS, AUTUMN as tagged pairs, then the seasons flag), collected for
 * its effect: when seasons are switched off, or every season is, a preview still shown is dropped.
 * Guess (from the callers): the flags are the features' on/off values, so "on" is a true value.
 */
class SeasonCombiner(
    @JvmField val viewModel: SeasonViewModel,
    @JvmField val kind: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?, seasons: Any?): Any? {
        val seasonsOn = seasons == true
        return when (kind) {
            0 -> {
                val anySeason = listOf(first, second, third).any { (it as? Pair<*, *>)?.second == true || it == true }
                if (!seasonsOn || !anySeason) {
                    viewModel.previewState.value = PreviewIdle
                }
                Unit
            }
            else -> if (seasonsOn) first as PreviewState else PreviewIdle
        }
    }
}
