package o5

/** Material's ChipGroup (a FlowLayout of chips) under the shrunk name the badge group extends. */
typealias h_2 = com.google.android.material.chip.ChipGroup
