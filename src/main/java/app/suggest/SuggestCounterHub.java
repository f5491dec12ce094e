/*
 * Owns the four usage counters fed by suggestion events and resets them together.
 */
package app.suggest;

import java.util.ArrayList;
import java.util.Iterator;

import app.push.TaggedCallback;
import app.lifecycle.Destroyable2;

public final class SuggestCounterHub implements Destroyable2 {
	public final ArrayList counters;
	public String lastQuery;

	public SuggestCounterHub(TaggedCallback data) {
		// The order is plain counters, per-source counters, then variant 1 (suctr_group) and
		// variant 0 (suctr_ext). All of them report through the same callback.
		this.counters = kotlin.collections.CollectionsKt.arrayListOf(new UsageCounter[]{new SuggestCounters(data), new GroupedSuggestCounters(data), new SuggestCountersVariant(data, 1), new SuggestCountersVariant(data, 0)});
	}

	public final void clearAll() {
		Iterator iterator = this.counters.iterator();

		while(iterator.hasNext()) {
		  UsageCounter counter = (UsageCounter) iterator.next();
		  counter.clear();
		}
		// clearAll also forgets the last query string; destroy just calls clearAll.
		this.lastQuery = null;
	}

	@Override
	public final void destroy() {
		this.clearAll();
	}
}
