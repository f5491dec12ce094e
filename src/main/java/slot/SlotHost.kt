package slot

import attach.SlotAttachCallback

/** A view that stands in for content attached later: attach() places it once, the callback hears of it. */
interface SlotHost {
    fun attach(offscreenPlacementHelper: SlotPlacer): AttachedSlot

    fun setAttachCallback(callback: SlotAttachCallback)
}
