/*
 * Combines several SuggestAction objects into one. apply forwards the kind to each member in list
 * order, and canApply is true only if every member accepts the kind.
 */
package app.suggest;

import java.util.Collection;
import java.util.List;

public final class SuggestActionList implements SuggestAction {
	public final List actions;

	public SuggestActionList(List list) {
		this.actions = list;
	}

	@Override
	public final void apply(int kind) {
		for (Object action : actions) ((SuggestAction) action).apply(kind);
	}

	@Override
	public final boolean canApply(int kind) {
		Iterable iterableList = actions;
		// An empty list accepts any kind; otherwise the first member that refuses makes the result
		// false.
		boolean isEmptyCollection = ((iterableList instanceof Collection) && ((Collection) iterableList).isEmpty());
		if (!isEmptyCollection) {
			for (Object obj : iterableList) {
				if (!((SuggestAction) obj).canApply(kind)) {
					return false;
				}
			}
			return true;
		}
		return true;
	}
}
