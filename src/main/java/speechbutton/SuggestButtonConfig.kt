package speechbutton

import android.content.Context

/**
 * How a resume/pause button (speechview.BaseSuggestView) is drawn: onChange is run after every change
 * that needs a redraw, buttonSize is the circle's diameter in px, barWidth the width of the level bars,
 * iconSize the microphone icon's size and iconRes the icon.
 */
class SuggestButtonConfig(
    @JvmField val onChange: Runnable,
    @JvmField val buttonSize: Float,
    @JvmField val barWidth: Int,
    @JvmField val iconSize: Int,
    @JvmField val context: Context,
    @JvmField val iconRes: Int
)
