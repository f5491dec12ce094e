package slot

import android.view.ViewGroup

/** A slot after attach: the placer that placed it and the container its view now sits in. */
class AttachedSlot(val placer: SlotPlacer, val container: ViewGroup)
