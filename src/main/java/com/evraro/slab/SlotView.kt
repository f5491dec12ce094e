/*
 * Provides an invisible placeholder view that a SlotPlacer binds exactly once. attach places the
 * view, wraps the result in an AttachedSlot and hands both to a pending SlotAttachCallback, if one
 * is set. The callback must be set before binding. getView and attach both require an unbound view
 * with a parent.
 */
package com.evraro.slab

import attach.SlotAttachCallback

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.View

import slot.AttachedSlot
import slot.SlotHost
import slot.SlotPlacer

class SlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr), SlotHost {

    private var bound = false
    private var attachCallback: SlotAttachCallback? = null

    init {
        // The view draws nothing, so the framework can skip its drawing pass.
        setWillNotDraw(true)
    }

    override fun attach(offscreenPlacementHelper: SlotPlacer): AttachedSlot {
        // A second attach throws IllegalStateException. checkNotNull below also throws
        // IllegalStateException when there is no parent.
        check(!bound)
        checkNotNull(parent)
        val container = offscreenPlacementHelper.place(this)
        // bound is set before the callback runs, so a setAttachCallback made from inside the
        // callback fails its check.
        bound = true
        val slot = AttachedSlot(offscreenPlacementHelper, container)
        attachCallback?.onAttached(offscreenPlacementHelper, container, slot)
        // Cleared so the callback fires at most once.
        attachCallback = null
        return slot
    }

    override fun setAttachCallback(callback: SlotAttachCallback) {
        check(!bound)
        attachCallback = callback
    }

    fun getView(): View {
        check(!bound)
        checkNotNull(parent)
        return this
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Saved state is ignored; the view always restores an empty state.
        super.onRestoreInstanceState(AbsSavedState.EMPTY_STATE)
    }
}
