package login

import binding.ButtonsBinding
import refs.ImageRef

/** The snapshot that app.wire.CodedOutput.buildSnapshot takes of an A1_2 state: four images, two texts and the buttons. */
data class TryAutoLoginContinuation(
    val first: ImageRef,
    val second: ImageRef,
    val third: ImageRef,
    val fourth: ImageRef,
    val title: TextRef,
    val subtitle: TextRef,
    val buttons: ButtonsBinding
)
