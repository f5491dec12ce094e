/*
 * Drives the add-or-edit dialog for a clipboard record. open inflates the view on first use and
 * reuses it until destroy. It logs whether an add or an edit started, sets the title, runs the
 * show animation, fills and focuses the input, and sets the save listener. finish logs how the
 * dialog closed, starts the hide animation and then calls onClose. Visibility is read from the
 * view itself, and the editor info, input connection and height come from that view or are null or
 * 0 when there is none.
 */
package clipboard2;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.keyboard2.ProviderFactory;

import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;

import app.themes2.HelpScreenContent;

import app.ui.support.ActionClickListener;

import app.ui.view2.InflatingStub;

import clipboard.ClipboardPresenter;

import java.util.Collections;

import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

import suggest.view.DialogPostAction;

import ui.compose.DispatchFunction;

public final class ClipboardAddRecordPresenter implements RecordPresenter, Dismissible, Destroyable2 {
	public ClipboardAddRecordPresenter(InflatingStub viewFactory, ClipboardPresenter analytics, HelpScreenContent dependency, DispatchFunction recordSource, ProviderFactory onClosed) {
		this.viewFactory = viewFactory;
		this.analytics = analytics;
		this.dependency = dependency;
		this.recordSource = recordSource;
		this.onClose = onClosed;
	}

	/**
	 * Gives the same answer as isVisible.
	 */
	public final boolean isShown() {
		return isVisible();
	}

	public final boolean isVisible() {
		ClipboardAddRecordView view = this.dialog;
		// False before the first open and after destroy, and also when the view is INVISIBLE or
		// GONE.
		if (view != null && view.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}

	public final void finish(boolean saved) {
		// A second finish on a hidden dialog logs nothing and does not call onClose again.
		if (!isVisible()) {
			return;
		}

		// Logs "saved" when saved is true and "cancelled" otherwise.
		analytics.analytics.logClipboard(Collections.singletonMap("add_record_closed", saved ? "saved" : "cancelled"));
		ClipboardAddRecordView objFin = this.dialog;
		// The shown flag keeps the hide animation from being queued again once hiding has begun.
		if (objFin != null && objFin.shown) {
			objFin.shown = false;
			// cancel pending animations and run the hide animation
			objFin.removeCallbacks(objFin.showAnimation);
			objFin.removeCallbacks(objFin.hideAnimation);
			objFin.postOnAnimation(objFin.hideAnimation);
		}
		// onClose runs once the hide animation is posted, not after it has ended.
		onClose.invoke();
	}

	@Override
	public final void close() {
		// A plain close always counts as cancelled.
		finish(false);
	}

	@Override
	public final void destroy() {
		// The next open inflates a fresh view.
		dialog = null;
	}

	public final EditorInfo getEditorInfo() {
		// Casts the view to DialogHost to forward the call.
		Object host = this.dialog;
		if (host != null) {
			return ((DialogHost) host).getEditorInfo();
		}
		return null;
	}

	public final InputConnection getInputConnection() {
		Object host = this.dialog;
		if (host != null) {
			return ((DialogHost) host).getInputConnection();
		}
		return null;
	}

	public final int getDialogHeight() {
		Object host = this.dialog;
		if (host != null) {
			return ((DialogHost) host).getDialogHeight();
		}
		// Height is 0 while no view exists.
		return 0;
	}

	public final void open(String objAdd) {
		// Opening while already visible changes nothing: no log, no new text, no new listener.
		if (isVisible()) {
			return;
		}

		// Inflates and binds the view once, then keeps it in dialog.
		if (this.dialog == null) {
			ClipboardAddRecordView view = (ClipboardAddRecordView) this.viewFactory.inflate2();
			view.setPresenter(this);
			this.dialog = view;
		}

		ClipboardPresenter rnp = this.analytics;
		// A null argument means a new record, and a non-null one is the text of an existing record
		// to edit.
		if (objAdd == null) {
			rnp.analytics.logClipboard("add_record_opened");
		} else {
			rnp.analytics.logClipboard("edit_record_opened");
		}
		ClipboardAddRecordView view2 = this.dialog;
		if (view2 != null) {
			int focusAdd;

			if (objAdd == null) {
				// Picks a different title resource for adding and for editing.
				focusAdd = 2132017339;
			} else {
				focusAdd = 2132017351;
			}
			view2.titleView.setText(focusAdd);
			view2.showDialog(true);
			if (!view2.shown) {
				view2.shown = true;
				// cancel pending animations and run the show animation
				view2.removeCallbacks(view2.showAnimation);
				view2.removeCallbacks(view2.hideAnimation);
				view2.postOnAnimation(view2.showAnimation);
			}
			KeyboardEditText kbd = view2.inputField;
			if (objAdd != null) {
				kbd.append(objAdd);
			}
			kbd.requestFocus();
			// The save listener gets the view and the original text, which is null when adding.
			ActionClickListener lsnAdd = new ActionClickListener(8, view2, objAdd);
			view2.saveButton.setOnClickListener(lsnAdd);
		}
	}

	/**
	 * Null until the first open and again after destroy.
	 */
	public ClipboardAddRecordView dialog;
	public final InflatingStub viewFactory;
	public final ClipboardPresenter analytics;
	public final HelpScreenContent dependency;
	public final DispatchFunction recordSource;
	public final ProviderFactory onClose;
}
