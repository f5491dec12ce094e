/*
 * Tracks swipe gestures from messages in a lazily created SwipeState: 100 creates the state and
 * stamps a start time, 103 marks a gesture active with its word length and correction flag, 102
 * adds span counts and a length delta measured against that word length, 101 counts a cancel, 104
 * counts an end, while 1 and 1002 only call state.update(). toJson writes the state's fields into
 * a JSON object, and reset drops the state only after it has recorded a word, cancel or end.
 */
package app.metrics2;

import android.os.Message;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import paint.PaintUtils;
import app.push.TaggedCallback;
import math.ArrayUtils;

/**
 * Collects swipe-related metrics from messages, providing methods to start,
 * update, and report stats in JSON.
 */
public final class SwipeStat extends StatsCollector {
	public SwipeState state;

	@Override
	public final void prepare() {
		if (state != null)
			state.update();
	}

	@Override
	public final String toJson() {
		if (state != null)
			state.update();

		// Stays empty when there is no state or when building the JSON object throws.
		String result = "";
		if (state != null) {
			try {
				JSONObject object = new JSONObject();
				object.put("swd", state.durationMs);
				object.put("sws", state.sessionCount);
				object.put("swwc", state.wordCount);
				PaintUtils.putInt(object, "swcc", state.cancelCount);
				PaintUtils.putInt(object, "swcl", state.cancelLength);
				PaintUtils.putInt(object, "swcsc", state.spanCount);
				PaintUtils.putInt(object, "swcsl", state.spanLength);
				PaintUtils.putInt(object, "swdss", state.lengthDelta);
				PaintUtils.putInt(object, "swbc", state.endCount);
				result = object.toString();
			} catch (JSONException e) {
			}
		}
		return result;
	}

	@Override
	public final String getName() {
		return "swipe";
	}

	@Override
	public final boolean isEmpty2() {
		// Only these three counters decide emptiness, so a state holding spans alone still counts
		// as empty.
		return state == null || (state.wordCount == 0 && state.cancelCount == 0 && state.endCount == 0);
	}

	@Override
	public final boolean accepts(Message m) {
		var what = m.what;
		return (100<=what && what<=104) || what ==1 || what ==1002;
	}

	@Override
	public final void process(Message m) {
		switch (m.what) {

			case 1002 -> {
				if (state != null) state.update();
			}
			case 1 -> {
				if (state != null && state.active) {
					// A key press refreshes the state only during an active gesture and only for
					// codes that ArrayUtils.isWordChar accepts.
					if (ArrayUtils.isWordChar(m.arg1))
						state.update();
				}
			}
			case 100 -> {
				if (state == null)
					state = new SwipeState();
				state.update();
				// The stamp is taken after update() and is what message 101 measures elapsed time
				// from.
				state.startTime = System.nanoTime();
			}

			case 102 -> {
				if (state != null) {
					state.update();
					state.spanCount++;
					int len = m.arg1;
					state.spanLength += len;
					// The delta accumulates each span's length minus the word length from the
					// latest 103. For example, with word length 5, a span of 7 adds 2 and a later
					// span of 3 subtracts 2, leaving 0.
					int k = state.lengthDelta;
					k += len - state.wordLength;
					state.lengthDelta = k;
				}
			}

			case 104 -> {
				if (state != null) {
					state.active = false;
					state.correction = false;
					state.endCount++;
				}
			}

			case 103 -> {
				int wordLen = m.arg1;
				boolean correction = m.arg2 > 0;

				// Without a prior 100 there is no state, so 103 is ignored.
				if (state != null) {
					state.wordLength = wordLen;
					state.active = true;
					state.correction = correction;
				}
			}

			case 101 -> {
				if (state != null) {
					if (state.active) {
						// Duration grows only when a cancel ends an active gesture, and the
						// conversion truncates. For example, 2,500,000 ns becomes 2 ms.
						state.durationMs += TimeUnit.MILLISECONDS.convert(System.nanoTime() - state.startTime, TimeUnit.NANOSECONDS);
						state.active = false;
						state.correction = false;
					}
					state.cancelCount++;
					state.cancelLength += m.arg1;
				}
			}

		}
	}

	@Override
	public final void reset() {
		if (state == null)
			return;
		state.update();
		if (state.wordCount == 0 && state.cancelCount == 0 && state.endCount == 0)
			return;
		// Clearing the state here means the next 100 starts from a fresh SwipeState.
		state = null;
	}

	public SwipeStat(TaggedCallback callback) {
		super(callback);
	}

}
