/*
 * A container for the keyboard and the suggestion top bar that reroutes some touches. An
 * ACTION_DOWN that lands on the keyboard inside its top padding strip is intercepted, and the rest
 * of that gesture is forwarded to the top bar. Coordinates are converted through global visible
 * rectangles. onInterceptTouchEvent decides and records activeTarget, and onTouchEvent then
 * forwards events while it is set. onFinishInflate must run before setKeyboardTopPadding or any
 * touch handling, because it creates the target.
 */
package ru.yandex.androidkeyboard;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class PagerInputView extends LinearLayout {
	private static class TopBarTouchTarget extends TouchRedirector<View, View> {
		private int topPadding;
		public TopBarTouchTarget(View sender, View receiver) {
			super(sender, receiver);
		}

		public void setTopPadding(int topPadding) {
			this.topPadding = topPadding;
		}

		private boolean isAboveTopPadding(int y) {
			// senderBounds is the keyboard rectangle captured in startsTouch when the gesture went
			// down, and it is not refreshed for later events.
			return y < senderBounds.top + topPadding;
		}

		@Override
		protected boolean acceptsTouch(int x, int y) {
			// The keyboard's parent must also be visible, in addition to the checks already made
			// on the keyboard and the top bar in startsTouch.
			return ((View) sender.getParent()).getVisibility() == VISIBLE
					&& isAboveTopPadding(y);
		}

		@Override
		protected int toLocalY(int y) {
			// A touch in the padding strip sits below the top bar, so the local y is clamped to
			// the bar's last row. For example, with the bar top at 100, height 50 and a touch at y
			// 160, local y is 60, which is clamped to 49.
			int localY = super.toLocalY(y);
			if (isAboveTopPadding(y)) {
				return Math.min(localY, receiverBounds.height() - 1);
			}
			return localY;
		}
	}

	private abstract static class TouchRedirector<Sender extends View, Receiver extends View> {
		protected final Sender sender;
		protected final Receiver receiver;
		protected final Rect senderBounds = new Rect(), receiverBounds = new Rect();

		public TouchRedirector(Sender sender, Receiver receiver) {
			this.sender = sender;
			this.receiver = receiver;
		}

		protected int toLocalX(int senderX) {
			return senderX - receiverBounds.left;
		}

		protected int toLocalY(int senderY) {
			return senderY - receiverBounds.top;
		}

		protected abstract boolean acceptsTouch(int senderX, int senderY);

		public boolean startsTouch(int senderX, int senderY, MotionEvent event) {
			if (    sender.getVisibility() == VISIBLE
					&& receiver.getVisibility() == VISIBLE) {
				// The sender rectangle is refreshed only here, once per gesture start, and
				// acceptsTouch and TopBarTouchTarget.toLocalY both read it.
				sender.getGlobalVisibleRect(senderBounds);
			} else {
				return false;
			}
			// Only the initial ACTION_DOWN can start a redirection. Moves or ups that begin
			// elsewhere are never taken over.
			return    senderBounds.contains(senderX, senderY)
					&& event.getActionMasked() == MotionEvent.ACTION_DOWN
					&& acceptsTouch(senderX, senderY);
		}

		public boolean forwardTouch(int senderX, int senderY, MotionEvent event) {
			// The receiver rectangle is refreshed for every forwarded event, so conversion follows
			// the bar if it moves during the gesture.
			receiver.getGlobalVisibleRect(receiverBounds);
			// This changes the event in place, so its coordinates become relative to the receiver
			// before it is dispatched.
			event.setLocation(toLocalX(senderX), toLocalY(senderY));
			receiver.dispatchTouchEvent(event);
			onTouchForwarded(event);
			// The event is always reported as consumed, which keeps the rest of the gesture coming
			// to this view.
			return true;
		}

		protected void onTouchForwarded(MotionEvent event) {}
	}

	private TopBarTouchTarget topBarTarget;

	private TouchRedirector<?, ?> activeTarget;

	private final Rect visibleRect = new Rect();

	public PagerInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		View topBar = findViewById(R.id.suggestion_top_bar);
		View keyboard = findViewById(R.id.main_keyboard);
		topBarTarget = new TopBarTouchTarget(keyboard, topBar);
	}

	public void setKeyboardTopPadding(int padding) {
		topBarTarget.setTopPadding(padding);
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull final MotionEvent event) {
		// One Rect is reused for every event, which avoids an allocation per touch.
		final Rect rect = visibleRect;
		getGlobalVisibleRect(visibleRect);
		final int action = event.getActionIndex();
		// Adding the visible rectangle's origin turns view-local coordinates into the global space
		// used by the redirector rectangles.
		final int x = rect.left + (int) event.getX(action);
		final int y = rect.top + (int) event.getY(action);

		// Once this returns true, the framework sends the remaining events of the gesture to
		// onTouchEvent and stops calling this method for it.
		if (topBarTarget.startsTouch(x, y, event)) {
			activeTarget = topBarTarget;
			return true;
		}

		// Every other event clears the target, so a stale target from an earlier gesture is never
		// used.
		activeTarget = null;
		return false;
	}

	@Override
	public boolean onTouchEvent(@NonNull final MotionEvent event) {
		if (activeTarget == null) {
			// With no redirection active, the normal LinearLayout handling applies.
			return super.onTouchEvent(event);
		}

		final Rect rect = visibleRect;
		getGlobalVisibleRect(visibleRect);
		final int action = event.getActionIndex();
		final int x = rect.left + (int) event.getX(action);
		final int y = rect.top + (int) event.getY(action);
		return activeTarget.forwardTouch(x, y, event);
	}
}
