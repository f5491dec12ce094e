package switches

/** A listener of a switch's flips (TumblerView.setOnCheckedChangedListener); CheckedChangedCallback is the one kind. */
interface OnCheckedChangedListener
