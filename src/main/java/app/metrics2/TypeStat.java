/*
 * Turns keystroke and suggestion messages 1–16 and 1002 into TypeSegment records. Most messages
 * open a current segment if needed and bump one of its counters. Splitter keys, message 4 and
 * message 1002 close the segment into sessions through finishSegment, while messages 7 and 8 amend
 * the last closed segment. markTime tracks the first and latest activity, which 1002 folds into
 * totalTime, and pendingCheck carries a suggestion (message 3) over to the next message. toJson
 * sums all segments into one JSON object.
 */
package app.metrics2;

import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import paint.PaintUtils;
import suggest.Candidate;
import app.push.TaggedCallback;
import keyboard.config.ConfigSourceSupplier;
import math.ArrayUtils;

/**
 * Records keystrokes and typing statistics, grouped into segments, for analysis.
 */
public final class TypeStat extends StatsCollector {
	/**
	 * Holds the segment being filled; it is null between a close and the next opening message.
	 */
	public TypeSegment current;
	public String appName;
	/**
	 * typing turns true after a splitter key, and the time from then until the next letter is
	 * added to pauseTime.
	 */
	public boolean typing;
	public long typingStart;
	public long pauseTime;
	/**
	 * firstTime and lastTime are uptime milliseconds of the first and latest key event in the
	 * current span; 0 means unset.
	 */
	public long firstTime;
	public long lastTime;
	public long totalTime;
	public final LinkedList<TypeSegment> sessions;
	public final ConfigSourceSupplier debugFlag;

	/**
	 * Set by message 3 and cleared by the next message other than 4, 5 or 1002.
	 */
	public boolean pendingCheck;

	public TypeStat(TaggedCallback callback, ConfigSourceSupplier debugSupplier) {
		super(callback);
		pauseTime = 0;
		firstTime = 0;
		lastTime = 0;
		totalTime = 0;
		sessions = new LinkedList<>();
		pendingCheck = false;

		debugFlag = debugSupplier;
	}

	@Override
	public final String toJson() {
		if (sessions.isEmpty())
			return "";

		String lo = callback.getLocale();

		int totals_s = 0, totals_wc = 0, totals_p = 0, totals_l = 0, totals_d = 0, totals_su = 0, totals_a = 0, totals_r = 0, totals_as = 0, totals_ac = 0, totals_rac = 0,
				totals_sutc = 0, totals_suatc = 0, totals_t1p = 0, totals_t1pd = 0, totals_nswc = 0, totals_t1pss = 0, totals_t1psd = 0, totals_wmc = 0, totals_wdc = 0;
		var out = new ArrayList<Candidate>();
		for (TypeSegment segment : sessions) {
			totals_wc += segment.wordCount;
			totals_p += segment.pressCount;
			totals_d += segment.deleteCount;
			totals_l += segment.longPressCount;
			totals_s += segment.charCount;
			totals_su += segment.suggestionEdits;
			totals_a += segment.autoCorrectEdits;
			totals_as += segment.autoSelectCount;
			totals_r += segment.replaceEdits;
			totals_ac += segment.completionCount;
			totals_rac += segment.replacementCount;
			out.addAll(segment.candidates);
			totals_sutc += segment.suggestionTapCount;
			totals_suatc += segment.suggestionAutoTapCount;
			totals_t1p += segment.topPickCount;
			totals_t1pd += segment.topPickDismissCount;
			totals_nswc += segment.noSwipeWordCount;
			totals_t1pss += segment.topPickShiftCount;
			totals_t1psd += segment.topPickDotCount;
			totals_wmc += segment.mistakeCount;
			totals_wdc += segment.checkCount;
		}
		String appName_ = appName;
		long pause = pauseTime;
		long total_t = totalTime;
		// Only when this flag is true are the mistake and check totals written.
		boolean debug = (Boolean) debugFlag.get();

		String result = "";
		try {
			JSONObject object = new JSONObject();
			TypeSegment.putCount(totals_p, "p", object);
			TypeSegment.putCount(totals_d, "d", object);
			TypeSegment.putCount(totals_su, "su", object);
			TypeSegment.putCount(totals_l, "l", object);
			TypeSegment.putCount(totals_a, "a", object);
			TypeSegment.putCount(totals_r, "r", object);
			TypeSegment.putCount(totals_as, "as", object);
			TypeSegment.putCount(totals_ac, "ac", object);
			TypeSegment.putCount(totals_rac, "rac", object);
			TypeSegment.putCount(totals_sutc, "sutc", object);
			TypeSegment.putCount(totals_suatc, "suatc", object);
			TypeSegment.putCount(totals_t1p, "t1p", object);
			TypeSegment.putCount(totals_t1pd, "t1pd", object);
			TypeSegment.putCount(totals_nswc, "nswc", object);
			TypeSegment.putCount(totals_t1pss, "t1pss", object);
			TypeSegment.putCount(totals_t1psd, "t1psd", object);
			object.put("ii", pause);
			object.put("t", total_t);
			object.put("lo", lo);
			object.put("s", totals_s);
			object.put("wc", totals_wc);
			if (debug) {
				object.put("wmc", totals_wmc);
				object.put("wdc", totals_wdc);
			}
			if (appName_ != null) {
				object.put("app", appName_);
			}
			result = object.toString();
		} catch (JSONException e) {
		}

		return result;
	}

	@Override
	public final String getName() {
		return "type";
	}

	@Override
	public final boolean isEmpty2() {
		return sessions.isEmpty();
	}

	@Override
	public final boolean accepts(Message m) {
		var what = m.what;
		return (1 <=what && what<= 16) || what == 1002;
	}

	@Override
	public final void process(Message m) {
		// Messages 4 and 1002 close segments and 7 and 8 edit the last closed one, so none of them
		// opens a segment; message 5 does.
		if (m.what != 4 && m.what != 7 && m.what != 8
				&& m.what != 1002 && current == null) {
			current = new TypeSegment(callback.getLocale());
		}

		if (pendingCheck) {
			switch (m.what) {
				// these messages leave the pending check in place
				case 4, 5, 1002 -> {
				}
				default -> {
					// After a suggestion, a following non-space word-character key or another
					// suggestion adds one char and one suggestion edit to the last closed segment,
					// not to current. This runs before the main switch, so a new 3 sets the flag
					// again below.
					if (!sessions.isEmpty()) {
						switch (m.what) {
							case 1 -> {
								int code = m.arg1;
								if (ArrayUtils.isWordChar(code) && code != 32) {
									TypeSegment last = sessions.getLast();
									last.charCount++;
									last.suggestionEdits++;
								}
							}
							case 3 -> {
								TypeSegment last = sessions.getLast();
								last.charCount++;
								last.suggestionEdits++;
							}
						}
					}
					pendingCheck = false;
				}
			}
		}

		switch (m.what) {
			case 1 -> {
				// Only messages 1, 2 and 3 advance the activity timestamps.
				markTime();
				if (current == null)
					break;

				int code = m.arg1;
				current.pressCount += 1;

				boolean isAlpha = ArrayUtils.isWordChar(code);
				boolean isSplitter = code == 10 || code == 44 || code == 46
						|| code == 59 || code == 63 || code == 32 || code == 33;
				// Pause example: a splitter at 1000 ms sets typingStart, and a letter at 1400 ms
				// adds 400 to pauseTime.
				if (isAlpha && !isSplitter && typing) {
					long diff = SystemClock.uptimeMillis() - typingStart;
					typing = false;
					pauseTime += diff;
				}
				if (isSplitter && !typing) {
					typing = true;
					typingStart = SystemClock.uptimeMillis();
				}
				if (isAlpha) {
					current.charCount++;
				}

				if (isSplitter) {
					typing = true;
					// The splitter's press is already counted, so it belongs to the segment it
					// closes, and the next message opens a new one.
					finishSegment();
				}
			}
			case 2 -> {
				markTime();
				if (current == null)
					break;
				int arg = m.arg1;
				current.deleteCount += arg;
			}

			case 3 -> {
				markTime();
				TextRecord record = (TextRecord) m.obj;
				// The break still runs finally, so the pooled record is returned whether or not a
				// segment exists; it must not be touched after release.
				try {
					if (current == null)
						break;

					current.pressCount += 1;
					current.suggestionEdits += PaintUtils.countDifferences(record.text, record.inputText);
					// This overwrites charCount with the suggested text's length instead of adding
					// to it.
					current.charCount = record.inputText.length();
					pendingCheck = true;
				} finally {
					TextRecord.pool.release(record);
				}
			}
			case 7 -> {
				TextRecord record = (TextRecord) m.obj;
				try {
					recordText(record, false);
				} finally {
					TextRecord.pool.release(record);
				}
			}
			case 8 -> {
				TextRecord record = (TextRecord) m.obj;
				try {
					recordText(record, true);
				} finally {
					TextRecord.pool.release(record);
				}
			}

			case 5 -> {
				// The latest message 5 wins, and reset leaves appName in place.
				appName = ((String) m.obj);
			}

			case 9 -> {
				if (current == null)
					break;
				int count = m.arg1;
				current.charCount += count;
			}
			case 6 -> {
				if (current == null)
					break;
				current.longPressCount++;
			}
			case 10 -> {
				if (current == null)
					break;
				current.suggestionTapCount++;
				if (m.arg1 == 1)
					current.suggestionAutoTapCount++;
			}
			case 11 -> {
				if (current == null)
					break;
				current.topPickCount++;
				break;
			}
			case 12 -> {
				if (current == null)
					break;
				current.topPickDismissCount++;
			}
			case 13 -> {
				if (current == null)
					break;
				current.noSwipeWordCount++;
			}
			case 14 -> {
				if (current == null)
					break;
				// arg1 picks which top-pick counter to bump; any other value changes nothing.
				switch (m.arg1) {
					case 46 -> {
						current.topPickDotCount++;
					}
					case -1 -> {
						current.topPickShiftCount++;
					}
				}
			}

			case 4 -> finishSegment();
			case 1002 -> {
				finishSegment();
				// The activity span is added to the total and the markers are zeroed, so the next
				// markTime starts a new span. For example, first 5000 and last 8000 add 3000.
				totalTime = (lastTime - firstTime) + totalTime;
				firstTime = 0;
				lastTime = 0;
			}
			case 15 -> {
				if (current == null)
					break;
				current.mistakeCount++;
			}
			case 16 -> {
				if (current == null)
					break;
				var corrected = (Boolean) m.obj;
				// A corrected check undoes one mistake without going below zero, while checkCount
				// grows on every check.
				if (corrected && current.mistakeCount > 0) {
					current.mistakeCount--;
				}
				current.checkCount++;
			}
		}
	}

	@Override
	public final void reset() {
		// With no closed segments only current is dropped, so pauseTime and the time markers keep
		// accumulating.
		if (sessions.isEmpty()) {
			current = null;
			return;
		}
		sessions.clear();
		current = null;
		pauseTime = 0;
		firstTime = 0;
		lastTime = 0;
		totalTime = 0;
	}

	/**
	 * Handles updates when text is processed, counting corrections and user edits.
	 */
	public final void recordText(TextRecord record, boolean replacement) {
		// Edits the last closed segment; with none, the record is ignored.
		if (sessions.isEmpty())
			return;
		int correctDiff = PaintUtils.countDifferences(record.text, record.inputText);
		TypeSegment segment = sessions.getLast();

		// Both edit counts below are assigned rather than added, so a later call for the same
		// segment replaces them.
		segment.charCount = record.inputText.length() + 1;
		if (replacement) {
			segment.replaceEdits = correctDiff;
			segment.replacementCount++;
		} else {
			segment.autoCorrectEdits = correctDiff;
			segment.completionCount++;
		}
		if (record.content.isPresent()) {
			segment.candidates.add((Candidate) record.content.get());
		}
	}

	/**
	 * Finalizes the current typing segment if it contains any activity, appending it to sessions.
	 */
	public final void finishSegment() {
		// Counters outside this list, such as topPickCount, mistakeCount or checkCount, cannot
		// keep a segment on their own; such segments are discarded.
		if (current != null && (current.pressCount != 0 || current.deleteCount != 0 || current.suggestionEdits != 0 || current.longPressCount != 0
				|| current.charCount != 0 || current.autoCorrectEdits != 0 || current.replaceEdits != 0 || current.suggestionTapCount != 0 || current.noSwipeWordCount != 0)) {
			// For example, a letter then a splitter gives pressCount 2 and charCount 1, so a word
			// is counted. A lone splitter has charCount 0, so the segment is kept but no word is
			// counted.
			if (current.charCount > 0 && (current.pressCount > 1 || current.suggestionEdits > 0))
				current.wordCount++;
			sessions.add(current);
		}
		// current is cleared even when the segment was discarded.
		current = null;
	}

	public final void markTime() {
		var time = SystemClock.uptimeMillis();
		if (firstTime == 0) firstTime = time;
		lastTime = time;
	}

}
