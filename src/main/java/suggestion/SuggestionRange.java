package suggestion;

import android.text.Spanned;
import android.text.style.SuggestionSpan;

import java.util.ArrayList;
import java.util.Arrays;

/** A range of a sentence that could have a suggestion. */
public final class SuggestionRange {
	
	public final CharSequence text;
	
	public final int start;
	
	public final int end;
	public final int cursor;
	public final boolean isComposing;
	public final CharSequence spanText;
	/** The key handler's names: the constructor's fifth argument (the range holds URL spans, so it is left alone), and the range's text. */
	public final boolean excluded;
	public final CharSequence word;
	
	public SuggestionRange(CharSequence text, int start, int end, int cursor, boolean isComposing) {
		// Requires 0 <= start <= cursor <= end <= text.length(), and the cursor may sit at either
		// end.
		if((start < 0 || cursor < start || cursor > end || end > text.length())) {
			throw new IndexOutOfBoundsException();
		}
		this.text = text;
		this.start = start;
		this.end = end;
		this.cursor = cursor;
		this.isComposing = isComposing;
		// spanText backs length, containsLetters and the Spanned test below.
		this.spanText = text.subSequence(start, end);
		this.excluded = isComposing;
		this.word = spanText;
	}

	/** The length of the range to the left of the cursor. */
	public int getLengthBeforeCursor() {
		// The lengths before and after the cursor always add up to end - start.
		return cursor - start;
	}

	
	
	/** The length of the range to the right of the cursor. */
	public int getLengthAfterCursor() {
		return (end - cursor);
	}

	public SuggestionSpan[] getSuggestionSpans() {

	  // Both text and spanText must be Spanned; otherwise no spans are returned.
	  if (!(text instanceof Spanned) || !(spanText instanceof Spanned)) {
	    return new SuggestionSpan[0];
	  }

	  Spanned spanned = (Spanned) text;

	  // Fetch the spans one character beyond each end of the range.
	  SuggestionSpan[] spans = spanned.getSpans(start - 1, end + 1, SuggestionSpan.class);

	  // Eliminate duplicates and spans that don't exactly match our start/end positions.
	  int exactMatches = 0;
	  for (int spanIndex = 0; spanIndex < spans.length; spanIndex++) {
	    if (spans[spanIndex] == null) {
	      // We set duplicates to null during the check.
	      continue;
	    }

	    SuggestionSpan first = spans[spanIndex];
	    int firstStart = spanned.getSpanStart(first);
	    int firstEnd = spanned.getSpanEnd(first);

	    for (int subIndex = spanIndex + 1; subIndex < spans.length; subIndex++) {
	      SuggestionSpan second = spans[subIndex];
	      // Later copies are set to null, so the outer loop skips them and each span is judged
	      // once on its merged bounds.
	      if (first.equals(second)) {
	        // Use the bounds of the broadest span.
	        firstStart = Math.min(firstStart, spanned.getSpanStart(spans[subIndex]));
	        firstEnd = Math.max(firstEnd, spanned.getSpanEnd(spans[subIndex]));
	        spans[subIndex] = null;
	      }
	    }
	    // Only spans whose bounds equal the range exactly are kept, packed at the front;
	    // exactMatches never passes spanIndex, so no unread entry is overwritten.
	    if (firstStart == start && firstEnd == end) {
	      spans[exactMatches] = spans[spanIndex];
	      exactMatches++;
	    }
	  }
	  // The array is copied only when something was dropped.
	  if (exactMatches != spans.length) {
	    // Trim to the exact matches.
	    spans = Arrays.copyOfRange(spans, 0, exactMatches);
	  }
	  return spans;
	}

	/**
	 * Suggestions from all exact spans are concatenated in order, and duplicates are kept.
	 */
	public ArrayList<String> getSuggestions() {
		ArrayList<String> allSuggestions = new ArrayList<>();
		for (SuggestionSpan span : getSuggestionSpans()) {
			allSuggestions.addAll(Arrays.asList(span.getSuggestions()));
		}
		return allSuggestions;
	}

	/**
	 * Returns whether or not this suggestion's range contains any alphabetic characters.
	 */
	public boolean containsLetters() {
		// This tests char units, so a letter stored as a surrogate pair is not counted.
		for (int i = 0; i < spanText.length(); i++) {
			if (Character.isAlphabetic(spanText.charAt(i))) {
				return true;
			}
		}
		return false;
	}
	
	/** The length of the subsequence of text being considered for substitution. */
	public int length() {
		return spanText.length();
	}

	/** Whether any of the exactly matching suggestion spans has the 0x200 flag. */
	public boolean isMisspelled() {
		// Each call fetches and filters the spans again.
		for (SuggestionSpan span : getSuggestionSpans()) {
			if ((span.getFlags() & 0x200) != 0) {
				return true;
			}
		}
		return false;
	}

	/** Whether any of the exactly matching suggestion spans has the 0x400 flag. */
	public boolean isEasyCorrection() {
		for (SuggestionSpan span : getSuggestionSpans()) {
			if ((span.getFlags() & 0x400) != 0) {
				return true;
			}
		}
		return false;
	}

	/** The key handler's names for length(), containsLetters(), start and getSuggestions(). */
	public int wordLength() {
		return length();
	}

	public boolean isWord() {
		return containsLetters();
	}

	public int start() {
		return start;
	}

	public ArrayList<String> suggestions() {
		return getSuggestions();
	}

	/** Whether an exact suggestion span marks the range as a correction candidate (misspelled or easy correction). */
	public boolean isCorrectable() {
		return isMisspelled() || isEasyCorrection();
	}
}
