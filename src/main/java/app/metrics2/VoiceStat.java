/*
 * Counts voice sessions and audio chunks from messages 400–499. Message 401 counts starts, 402
 * opens an active window and stamps startTime, and 403 adds a chunk while active. Message 405
 * sorts amplitudes by whether the length is zero, and 404 closes the window. toJson writes the
 * totals as a positional array.
 */
package app.metrics2;

import android.os.Message;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;

import app.push.TaggedCallback;

/**
 * Collects voice-related metrics for analysis and reporting.
 *
 * This class tracks speech recognition data, such as start/stop events and amplitude statistic.
 */
public final class VoiceStat extends StatsCollector {

	public int startCount;
	public int totalLength;
	public long durationMs;
	public long startTime;
	public boolean active;
	public int chunkCount;
	public int zeroSum;
	public int nonZeroSum;
	public int zeroCount;
	public int nonZeroCount;

	@Override
	public final String toJson() {
		JSONArray arr = new JSONArray();
		// Position is the only label: starts, total length, duration, chunk count, average
		// zero-length amplitude, then average non-zero amplitude.
		arr.put(startCount);
		arr.put(totalLength);
		arr.put(durationMs);
		arr.put(chunkCount);
		try {
			arr.put(average(zeroSum, zeroCount));
			arr.put(average(nonZeroSum, nonZeroCount));
		} catch (JSONException e) {
			//impossible
		}

		return arr.toString();
	}

	private double average(int sum, int count) {
		// Returns 0 when no samples exist. For example, a sum of 30 over 4 samples gives 7.5.
		return count != 0 ? (sum / (double) count) : 0;
	}

	@Override
	public final String getName() {
		return "voice";
	}

	@Override
	public final boolean isEmpty2() {
		// Only starts decide emptiness, so chunks recorded without a 401 still read as empty.
		return startCount == 0;
	}

	@Override
	public final boolean accepts(Message m) {
		var what = m.what;
		return 400 <=what && what<=499;
	}

	@Override
	public final void process(Message m) {
		switch (m.what) {
			case 401 -> startCount++;
			case 405 -> {
				int length = m.arg1, ampl = m.arg2;
				if (active) {
					if (length == 0) {
						zeroCount++;
						zeroSum += ampl;
					} else {
						nonZeroCount++;
						nonZeroSum += ampl;
					}
				}
			}
			case 402 -> {
				startTime = SystemClock.uptimeMillis();
				active = true;
			}
			case 404 -> active = false;
			case 403 -> {
				int count = m.arg1;
				if (active) {
					chunkCount++;
					totalLength += count;
					// Advancing startTime after each chunk makes durationMs a sum of intervals.
					// For example, a start at 1000 and a chunk at 1250 add 250 and restart the
					// interval at 1250.
					durationMs += (SystemClock.uptimeMillis() - startTime);
					startTime = SystemClock.uptimeMillis();
				}
			}
		}
	}

	@Override
	public final void reset() {
		// active and startTime are not cleared, so a window left open keeps collecting after
		// reset.
		startCount = 0;
		totalLength = 0;
		durationMs = 0;
		chunkCount = 0;
		zeroSum = 0;
		nonZeroCount = 0;
		nonZeroSum = 0;
		zeroCount = 0;
	}

	public VoiceStat(TaggedCallback callback) {
		super(callback);
	}
}
