/*
 * Narrows SuggestCounters to subsets of suggestions and reports them under its own name. Variant 0
 * counts only the extras of selected items, as suctr_ext. Any other variant counts new items with
 * their extras, as suctr_group.
 */
package app.suggest;

import java.util.Iterator;

import app.push.TaggedCallback;
import ui.suggest.Suggestion;

public final class SuggestCountersVariant extends SuggestCounters {
	public final int variant;

	@Override
	public final void bindListener(Suggestion item) {
		switch (variant) {
			case 0:
				// Each extra goes through the parent's bindListener, so the extra's own extras are
				// counted too, but the selected item itself is not.
				if (item.selected) {
					Iterator it = item.extras.iterator();
					while (it.hasNext()) {
						super.bindListener((Suggestion) it.next());
					}
				}
				break;
			default:
				if (item.isNew) {
					super.bindListener(item);
				}
				break;
		}
	}

	@Override
	public final void addListener(Suggestion item) {
		switch (variant) {
			case 0:
				if (item.selected) {
					Iterator it = item.extras.iterator();
					while (it.hasNext()) {
						super.addListener((Suggestion) it.next());
					}
				}
				break;
			default:
				if (item.isNew) {
					super.addListener(item);
				}
				break;
		}
	}

	@Override
	public final String telemetryName() {
		switch (variant) {
			case 0:
				return "suctr_ext";
			default:
				return "suctr_group";
		}
	}

	public SuggestCountersVariant(TaggedCallback callback, int variant) {
		super(callback);
		this.variant = variant;
	}
}
