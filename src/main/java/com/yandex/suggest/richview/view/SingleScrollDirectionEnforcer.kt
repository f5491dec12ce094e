/*
 * The instance must be registered both as an item touch listener and as a scroll listener on the
 * same RecyclerView. The deltas written by onInterceptTouchEvent are only read in
 * onScrollStateChanged, at the moment the state moves from idle to dragging.
 */
package com.yandex.suggest.richview.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Stops a drag that has just started when the layout manager scrolls along one axis only
 * and the touch has moved mostly along the other axis.
 * Touch deltas are tracked in [onInterceptTouchEvent], which never intercepts the events.
 */
class SingleScrollDirectionEnforcer private constructor() :
    RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Last state reported to onScrollStateChanged. While it is DRAGGING, move events stop updating
     * the deltas, so the deltas keep the values they had when dragging began.
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    private var downX: Int = 0
    private var downY: Int = 0
    private var deltaY: Int = 0
    private var deltaX: Int = 0
    private var pointerId = -1
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                // Adding 0.5f before toInt rounds a non-negative coordinate to the nearest pixel;
                // for example, 10.6 becomes 11.
                downX = (e.x + 0.5f).toInt()
                downY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A pointer that goes down later becomes the tracked one, and its own position
                // becomes the new origin for the deltas.
                pointerId = e.getPointerId(e.actionIndex)
                downX = (e.getX(e.actionIndex) + 0.5f).toInt()
                downY = (e.getY(e.actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> run {
                val index = e.findPointerIndex(pointerId)
                // A negative index means the tracked pointer is not in this event, so the previous
                // deltas are kept.
                if (index < 0) {
                    return@run
                }

                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return@run
                }

                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                deltaX = x - downX
                deltaY = y - downY
            }
        }
        // Returning false lets the RecyclerView and its children handle every event as usual.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the idle-to-dragging transition is checked. A drag that starts from SETTLING is
        // left alone.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()
            // True only when exactly one axis can scroll.
            val backOneScrollAxis = canScrollHorizontally != canScrollVertically
            val startScrollHorizontal =
                canScrollHorizontally && abs(deltaY) > abs(deltaX)
            val startScrollVertical =
                canScrollVertically && abs(deltaX) > abs(deltaY)
            if (backOneScrollAxis &&
                (startScrollHorizontal || startScrollVertical)
            ) {
                recyclerView.stopScroll()
            }
        }
    }

    companion object {
    }
}
