/*
 * Counts suggestion clicks and shows in three SparseArrayCompat tables, keyed by suggestion
 * length, typed-input length and kind, and reports them as one JSON event. bindListener and
 * addListener walk the item and its extras. countAdd acts only on clicked items with flag 1, and
 * countRemove only on shown items with flag 0. removeByKey skips reporting when all tables are
 * empty, and telemetryName supplies the event name that subclasses change.
 */
package app.suggest;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.TaggedCallback;
import json.JsonConfig;
import androidx.collection.SparseArrayCompat;
import ui.suggest.Suggestion;

public class SuggestCounters extends TypefaceCreator implements UsageCounter {
	/**
	 * Reported as slen, keyed by the suggestion word's length.
	 */
	public final SparseArrayCompat lengthCounts;
	/**
	 * Reported as plen, keyed by the typed input length, which is 0 when there is none.
	 */
	public final SparseArrayCompat detailCounts;
	/**
	 * Reported as kind, keyed by item.index, which SuggestionItemMapper sets to the word kind.
	 */
	public final SparseArrayCompat kindCounts;

	@Override
	public void bindListener(Suggestion item) {
		countAdd(item);
		Iterator iterator = item.extras.iterator();
		while (iterator.hasNext()) {
			Suggestion extra = (Suggestion) iterator.next();
			countAdd(extra);
		}
	}

	@Override
	public final void clear() {
		this.lengthCounts.clear();
		this.detailCounts.clear();
		this.kindCounts.clear();
	}

	@Override
	public void addListener(Suggestion item) {
		countRemove(item);
		Iterator iterator = item.extras.iterator();
		while (iterator.hasNext()) {
			Suggestion extra = (Suggestion) iterator.next();
			countRemove(extra);
		}
	}

	@Override
	public final boolean isEmpty() {
		return this.detailCounts.size() == 0 && this.lengthCounts.size() == 0 && this.kindCounts.size() == 0;
	}

	/**
	 * Event name used by removeByKey; SuggestCountersVariant overrides it.
	 */
	public String telemetryName() {
		return "suctr";
	}

	public final void countAdd(Suggestion item) {
		if (item.clicked) {
			// Example: word "hello" with typed text "he" adds a click at slen key 5, at plen key
			// 2, and at the item's kind.
			int worddlen = item.word.length();
			UsageCounter.incrementCount(this.lengthCounts, worddlen, 1);
			CharSequence taginputText = item.text;
			int inputlen = taginputText == null ? 0 : taginputText.length();
			UsageCounter.incrementCount(this.detailCounts, inputlen, 1);
			int type = item.index;
			UsageCounter.incrementCount(this.kindCounts, type, 1);
		}

	}

	public final void countRemove(Suggestion item) {
		if (item.shown) {
			int worddlen = item.word.length();
			UsageCounter.incrementCount(this.lengthCounts, worddlen, 0);
			CharSequence taginputText = item.text;
			int inputlen = taginputText == null ? 0 : taginputText.length();
			UsageCounter.incrementCount(this.detailCounts, inputlen, 0);
			int type = item.index;
			UsageCounter.incrementCount(this.kindCounts, type, 0);
		}

	}

	@Override
	public final void removeByKey(String key) {
		if (!isEmpty()) {
			String clid = telemetryName();
			// A null key is reported as the string "null" in the app field.
			if (key == null) {
				key = "null";
			}
			JSONObject jsonObject = UsageCounter.toJson(this.detailCounts);
			JSONObject jsonObject2 = UsageCounter.toJson(this.lengthCounts);
			JSONObject jsonObject3 = UsageCounter.toJson(this.kindCounts);
			JSONObject payload = new JSONObject();
			try {
				payload.put("app", key);
				payload.put("plen", jsonObject);
				payload.put("slen", jsonObject2);
				payload.put("kind", jsonObject3);
			} catch (JSONException e) {
				// If any put fails, the whole payload becomes JsonConfig.empty instead of a
				// partial object.
				payload = JsonConfig.empty;
			}
			String value = payload.toString();
			((ParseClidsReference) ((TaggedCallback) this.data).target).eventReporter.report(clid, value);
		}
	}

	public SuggestCounters(TaggedCallback callback) {
		super(callback);
		this.lengthCounts = new SparseArrayCompat();
		this.detailCounts = new SparseArrayCompat();
		this.kindCounts = new SparseArrayCompat();
	}
}
