/*
 * Click handler for the add-record view: whatever its kind, a click makes the view's presenter
 * finish as cancelled. Nothing happens while the view has no presenter.
 */
package clipboard2;

import android.view.View;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

public final class ClipboardClickListener implements View.OnClickListener {
	public final int kind;
	public final ClipboardAddRecordView view;

	public ClipboardClickListener(ClipboardAddRecordView view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ClipboardAddRecordView dview = view;
		switch (kind) {
			case 0:
				RecordPresenter p;
				p = dview.presenter;
				if (p != null) {
					((ClipboardAddRecordPresenter) p).finish(false);
				}
				break;
			default:
				p = dview.presenter;
				if (p != null) {
					((ClipboardAddRecordPresenter) p).finish(false);
				}
				break;
		}
	}
}
