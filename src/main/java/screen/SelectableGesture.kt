package screen

/** A gesture that selects its row (ScreenState.gesture): while [selected], the row's circle is drawn grown. */
class SelectableGesture(
    @JvmField val selected: Boolean,
)
