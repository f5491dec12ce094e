package ui.suggest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Iterator;

import ru.yandex.androidkeyboard.suggest.ui.ExpandableDrawableSuggestContainer;
import ru.yandex.androidkeyboard.suggest.ui.ExpandedSuggestView;

import app.di3.ActionCallback;
import app.ui4.ThemeConfig;

import app.lifecycle.Destroyable2;

import suggest.drawable.ExpandableSuggestDrawable;

/**
 * Owns the popup window that shows an ExpandedSuggestView for the expandable suggestion strip.
 * ExpandableGestureListener fills the view, sizes the window and shows it, using this object's
 * location and offset. As the view's choose listener, the popup dismisses itself and then passes
 * the choice on to its own listener. Outside touches are intercepted: one that lands on none of
 * the container's expandable drawables hides the popup. Any dismissal reaches listener.onDismiss
 * through a DismissListener of kind 0.
 */
public final class SuggestPopup implements SuggestActionsListener, Destroyable2, View.OnTouchListener, ActionCallback {
	public final int offset;
	public SuggestActionsListener listener;
	public final int[] location;
	public final ExpandableDrawableSuggestContainer container;
	public final ExpandedSuggestView view;
	public final PopupWindow window;

	public SuggestPopup(Context context, ExpandableDrawableSuggestContainer expandableDrawableSuggestContainer) {
		location = new int[2];
		ExpandedSuggestView suggestView = (ExpandedSuggestView) View.inflate(context, 2131624111, null);
		suggestView.setOnSuggestionChoose(this);
		this.view = suggestView;
		// -2 is WRAP_CONTENT for both width and height.
		PopupWindow popupWindow = new PopupWindow(-2, -2);
		popupWindow.setContentView(this.view);
		popupWindow.setBackgroundDrawable(null);
		// With clipping off, the window may be placed partly beyond the screen edges.
		popupWindow.setClippingEnabled(false);
		popupWindow.setTouchInterceptor(this);
		// Outside touches are delivered as ACTION_OUTSIDE to the interceptor below.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setIgnoreCheekPress();
		this.window = popupWindow;
		this.container = expandableDrawableSuggestContainer;
		Resources resources = context.getResources();
		// The gap kept between the popup's bottom and the container's top.
		this.offset = (int) resources.getDimension(2131165420);
		// Kind 0 routes every dismissal, including the one in onChoose, to listener.onDismiss.
		this.window.setOnDismissListener(new DismissListener(0, this));
	}

	@Override
	public final boolean isActive() {
		return false;
	}

	@Override
	public final void setTheme(ThemeConfig theme) {
	}

	@Override
	public final void destroy() {
		// The window is closed before its content view is destroyed.
		if (this.window.isShowing()) {
			this.window.dismiss();
		}
		this.view.destroy();
	}

	@Override
	public final void applyTheme(ThemeConfig theme) {
		// Themes reach the expanded view only through this path; setTheme leaves the view
		// unchanged.
		bindState(theme);
	}

	public final void bindState(ThemeConfig theme) {
		this.view.setTheme(theme);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		int action = motionEvent.getAction();
		boolean z = false;
		// Action 4 is MotionEvent.ACTION_OUTSIDE; every other action returns false.
		if (action == 4) {
			float rawX = motionEvent.getRawX();
			float rawY = motionEvent.getRawY();
			ExpandableDrawableSuggestContainer suggestContainer = this.container;
			int[] containerLocation = suggestContainer.location;
			suggestContainer.getLocationOnScreen(containerLocation);
			float x;
			if (suggestContainer.getLayoutDirection() == 1) {
				// In RTL, x is mirrored about the container's left edge. In LTR, rawX 300 with the
				// container at 0 and scrollX 120 gives content x 420.
				x = suggestContainer.getScrollX() + containerLocation[0] - rawX;
			} else {
				x = rawX - containerLocation[0] + suggestContainer.getScrollX();
			}
			float y = rawY - containerLocation[1] + suggestContainer.getScrollY();
			Iterator iterator = suggestContainer.suggestionViews.iterator();
			// Touches outside every expandable suggestion close the popup.
			do {
				if (!iterator.hasNext()) {
					suggestContainer.hidePopup();
					return true;
				}
			} while (!((ExpandableSuggestDrawable) iterator.next()).hitTestExpanded(x, y));
		}
		// When a touch hits an expandable drawable, the popup stays open and the touch is not
		// consumed here.
		return z;
	}

	@Override
	public final void onChoose(Suggestion suggestion) {
		// Dismissing first means listener.onDismiss runs before listener.onChoose.
		this.window.dismiss();
		SuggestActionsListener listener = this.listener;
		if (listener != null) {
			listener.onChoose(suggestion);
		}
	}

	@Override
	public final boolean onLongPress(Suggestion suggestion, RectF rectF) {
		return false;
	}
}
