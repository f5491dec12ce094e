/*
 * Counts presses per key code carried in arg1 of messages 700–799. toJson turns each code into a
 * JSON key: valid Unicode code points become their characters, codes listed in symbolNames become
 * names, and all other codes are left out. reset clears every count.
 */
package app.metrics2;

import android.os.Message;
import android.util.SparseIntArray;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.SparseArrayCompat;
import app.push.TaggedCallback;

/**
 * Collects metrics about symbol key presses.
 */
public final class SymbolStat extends StatsCollector {

	public final SparseIntArray counts = new SparseIntArray();

	@Override
	public final String toJson() {
		var ret = new JSONObject();
		for (int i = 0; i < counts.size(); i++) {
			var code = counts.keyAt(i);
			String key;
			// Negative codes fail this check and fall through to the name table.
			if (Character.isValidCodePoint(code)) {
				key = String.valueOf(Character.toChars(code));
			} else {
				// Codes absent from the table give null and are skipped below.
				key = symbolNames.indexOfKey(code) >=0 ? (String) symbolNames.get(code, "unknown") : null;
			}
			if (key != null) {
				var count = counts.valueAt(i);
				try {
					// Both -1 and -13 map to "shift", and put overwrites. SparseIntArray iterates
					// keys in ascending order, so -1's count replaces -13's: counts of 2 and 3
					// give "shift":3.
					ret.put(key, count);
				} catch (JSONException e) {
				}
			}
		}
		return ret.toString();
	}

	@Override
	public final String getName() {
		return "symbols";
	}

	@Override
	public final boolean isEmpty2() {
		return counts.size()==0;
	}

	@Override
	public final boolean accepts(Message m) {
		var what = m.what;
		return 700<=what && what<=799;
	}

	@Override
	public final void process(Message m) {
		int c=  m.arg1;
		// A code's first press stores 0+1.
		counts.put(c, counts.get(c, 0)+1);
	}

	@Override
	public final void reset() {
		counts.clear();
	}

	/**
	 * This is a raw SparseArrayCompat, which is why toJson casts the value to String.
	 */
	public final static SparseArrayCompat symbolNames = new SparseArrayCompat(7);
	static {
		symbolNames.put(-1, "shift");
		symbolNames.put(-2, "capslock");
		symbolNames.put(-3, "switch_to_alpha");
		symbolNames.put(-5, "delete");
		symbolNames.put(-13, "shift");
		symbolNames.put(-22, "switch_next");
		symbolNames.put(-23, "switch_prev");
	}

	public SymbolStat(TaggedCallback callback) {
		super(callback);
	}
}
