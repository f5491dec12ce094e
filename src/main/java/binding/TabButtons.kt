package binding

import com.google.android.material.button.MaterialButton

/** The AI features panel's six tab buttons, found once by AbstractAiFeaturesView. */
class TabButtons(
    val congratulate: MaterialButton,
    val draw: MaterialButton,
    val emoji: MaterialButton,
    val suggest: MaterialButton,
    val write: MaterialButton,
    val extend: MaterialButton,
)
