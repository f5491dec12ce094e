package androidx.compose.animation

/** AnimatedContent's `enter togetherWith exit` under its shrunk name: a_2.c(enter, exit). */
object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
