package attach

import android.view.ViewGroup
import slot.AttachedSlot
import slot.SlotPlacer

/** Told once when a slot is attached: the placer, the container and the attached slot. */
fun interface SlotAttachCallback {
    fun onAttached(placer: SlotPlacer, container: ViewGroup, slot: AttachedSlot)
}
