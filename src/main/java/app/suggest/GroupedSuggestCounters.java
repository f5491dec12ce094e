package app.suggest;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.TaggedCallback;
import u.U_2;
import u.V_2;
import ui.suggest.Suggestion;

/**
 * Keeps one position histogram per source. Each source's histogram is created the first time that
 * source is counted.
 */
public final class GroupedSuggestCounters extends TypefaceCreator implements UsageCounter {
	public final u.f_2 groupCounts = new u.f_2(0);

	public GroupedSuggestCounters(TaggedCallback callback) {
		super(callback);
	}

	@Override
	public final void bindListener(Suggestion item) {
		// The item and each extra are checked separately. A clicked extra is counted even when its
		// parent was not clicked.
		boolean clicked = item.clicked;
		U_2 groupCounts = this.groupCounts;
		if (clicked) {
			String source = item.source;
			int score = item.score;
			Object categoryRangesView;
			if (groupCounts.containsKey(source)) {
				categoryRangesView = groupCounts.get(source);
			} else {
				V_2 answer = new V_2();
				groupCounts.put(source, answer);
				categoryRangesView = answer;
			}
			// The key is the item's position in the built list, not a length.
			UsageCounter.incrementCount((V_2) categoryRangesView, score, 1);
		}
		for (Suggestion extra : (ArrayList<Suggestion>) item.extras) {
			if (extra.clicked) {
				String source = extra.source;
				int score = extra.score;
				Object categoryRangesView;
				if (groupCounts.containsKey(source)) {
					categoryRangesView = groupCounts.get(source);
				} else {
					V_2 answer = new V_2();
					groupCounts.put(source, answer);
					categoryRangesView = answer;
				}
				UsageCounter.incrementCount((V_2) categoryRangesView, score, 1);
			}
		}
	}

	@Override
	public final void clear() {
		groupCounts.clear();
	}

	@Override
	public final void addListener(Suggestion item) {
		// This mirrors bindListener but uses the shown flags and passes 0 in place of 1.
		boolean shown = item.shown;
		U_2 groupCounts = this.groupCounts;
		if (shown) {
			String source = item.source;
			int score = item.score;
			Object categoryRangesView;
			if (groupCounts.containsKey(source)) {
				categoryRangesView = groupCounts.get(source);
			} else {
				V_2 answer = new V_2();
				groupCounts.put(source, answer);
				categoryRangesView = answer;
			}
			UsageCounter.incrementCount((V_2) categoryRangesView, score, 0);
		}
		for (Suggestion extra : (ArrayList<Suggestion>) item.extras) {
			if (extra.shown) {
				String source = extra.source;
				int score = extra.score;
				Object categoryRangesView;
				if (groupCounts.containsKey(source)) {
					categoryRangesView = groupCounts.get(source);
				} else {
					V_2 answer = new V_2();
					groupCounts.put(source, answer);
					categoryRangesView = answer;
				}
				UsageCounter.incrementCount((V_2) categoryRangesView, score, 0);
			}
		}
	}

	@Override
	public final boolean isEmpty() {
		return groupCounts.isEmpty();
	}

	@Override
	public final void removeByKey(String key) {
		u.f_2 groups = this.groupCounts;
		// Nothing is reported when no source was counted. Otherwise one JSON field per source is
		// sent as suctr_detailed.
		if (!groups.isEmpty()) {
			JSONObject groupStatsJson = new JSONObject();
			Iterator iterator = ((u.a_2) groups.entrySet()).iterator();
			while (true) {
				// the entry-set iterator doubles as the current map entry
				u.d_2 entry = (u.d_2) iterator;
				if (!entry.hasNext()) {
					break;
				}
				entry.next();
				try {
					groupStatsJson.put(((CharSequence) entry.getKey()).toString(), UsageCounter.toJson((V_2) entry.getValue()));
				} catch (JSONException e) {}
			}
			String groupstats = groupStatsJson.toString();
			((ParseClidsReference) ((TaggedCallback) data).target).eventReporter.report("suctr_detailed", groupstats);
		}
	}
}
