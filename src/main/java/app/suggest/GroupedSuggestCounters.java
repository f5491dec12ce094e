/*
 * Keeps suggestion counters per source. Each source string maps to a SparseArrayCompat keyed by
 * the suggestion's score, which SuggestionItemMapper sets to the list position. bindListener
 * counts clicked suggestions and addListener counts shown ones, passing 1 or 0 to
 * UsageCounter.incrementCount. removeByKey turns every group into JSON and reports it as one
 * event. The counts stay in place until clear empties the map.
 */
package app.suggest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.TaggedCallback;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.collection.SparseArrayCompat;
import ui.suggest.Suggestion;

public final class GroupedSuggestCounters extends TypefaceCreator implements UsageCounter {
	/**
	 * Keyed by source string. Each value is a SparseArrayCompat counter, created the first time a
	 * counted suggestion from that source arrives.
	 */
	public final ArrayMap groupCounts = new ArrayMap(0);

	public GroupedSuggestCounters(TaggedCallback callback) {
		super(callback);
	}

	@Override
	public final void bindListener(Suggestion item) {
		boolean clicked = item.clicked;
		SimpleArrayMap groupCounts = this.groupCounts;
		// The top item and each extra are tested separately, so a clicked extra is counted even
		// when its parent was not clicked. Each one uses its own source and score.
		if (clicked) {
			String source = item.source;
			int score = item.score;
			Object categoryRangesView;
			// Creates and stores an empty array the first time a source appears, so later
			// suggestions from it add to the same counters.
			if (groupCounts.containsKey(source)) {
				categoryRangesView = groupCounts.get(source);
			} else {
				SparseArrayCompat answer = new SparseArrayCompat();
				groupCounts.put(source, answer);
				categoryRangesView = answer;
			}
			// The third argument 1 marks this as a click count; addListener passes 0 for the same
			// keys.
			UsageCounter.incrementCount((SparseArrayCompat) categoryRangesView, score, 1);
		}
		for (Suggestion extra : (ArrayList<Suggestion>) item.extras) {
			if (extra.clicked) {
				String source = extra.source;
				int score = extra.score;
				Object categoryRangesView;
				if (groupCounts.containsKey(source)) {
					categoryRangesView = groupCounts.get(source);
				} else {
					SparseArrayCompat answer = new SparseArrayCompat();
					groupCounts.put(source, answer);
					categoryRangesView = answer;
				}
				UsageCounter.incrementCount((SparseArrayCompat) categoryRangesView, score, 1);
			}
		}
	}

	@Override
	public final void clear() {
		groupCounts.clear();
	}

	@Override
	public final void addListener(Suggestion item) {
		boolean shown = item.shown;
		SimpleArrayMap groupCounts = this.groupCounts;
		// Mirrors bindListener, but tests shown instead of clicked and counts with 0.
		if (shown) {
			String source = item.source;
			int score = item.score;
			Object categoryRangesView;
			if (groupCounts.containsKey(source)) {
				categoryRangesView = groupCounts.get(source);
			} else {
				SparseArrayCompat answer = new SparseArrayCompat();
				groupCounts.put(source, answer);
				categoryRangesView = answer;
			}
			UsageCounter.incrementCount((SparseArrayCompat) categoryRangesView, score, 0);
		}
		for (Suggestion extra : (ArrayList<Suggestion>) item.extras) {
			if (extra.shown) {
				String source = extra.source;
				int score = extra.score;
				Object categoryRangesView;
				if (groupCounts.containsKey(source)) {
					categoryRangesView = groupCounts.get(source);
				} else {
					SparseArrayCompat answer = new SparseArrayCompat();
					groupCounts.put(source, answer);
					categoryRangesView = answer;
				}
				UsageCounter.incrementCount((SparseArrayCompat) categoryRangesView, score, 0);
			}
		}
	}

	@Override
	public final boolean isEmpty() {
		return groupCounts.isEmpty();
	}

	@Override
	public final void removeByKey(String key) {
		// Builds one JSON object whose field names are the sources and whose values come from
		// UsageCounter.toJson. An empty map reports nothing.
		ArrayMap groups = this.groupCounts;
		if (!groups.isEmpty()) {
			JSONObject groupStatsJson = new JSONObject();
			Iterator iterator = groups.entrySet().iterator();
			while (true) {
				// the entry-set iterator doubles as the current map entry
				if (!iterator.hasNext()) {
					break;
				}
				iterator.next();
				Map.Entry entry = (Map.Entry) iterator;
				try {
					// A JSONException leaves that source out, and the loop goes on with the rest.
					groupStatsJson.put(((CharSequence) entry.getKey()).toString(), UsageCounter.toJson((SparseArrayCompat) entry.getValue()));
				} catch (JSONException e) {}
			}
			// The whole object is sent as a string under the event name suctr_detailed, through
			// the reporter reached via the callback's target. The counts are not cleared here.
			String groupstats = groupStatsJson.toString();
			((ParseClidsReference) ((TaggedCallback) data).target).eventReporter.report("suctr_detailed", groupstats);
		}
	}
}
