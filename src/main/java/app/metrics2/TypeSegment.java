package app.metrics2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The counters of one stretch of typing in one locale, from its first key press until the
 * segment is finished; TypeStat sums the finished segments into its report.
 */
public final class TypeSegment {
    public final String locale;
    public int wordCount;
    public int pressCount;
    public int deleteCount;
    public int longPressCount;
    public int charCount;
    public int suggestionEdits;
    public int autoCorrectEdits;
    public int autoSelectCount;
    public int replaceEdits;
    public int completionCount;
    public int replacementCount;
    public int suggestionTapCount;
    public int suggestionAutoTapCount;
    public int topPickCount;
    public int topPickDismissCount;
    public int noSwipeWordCount;
    public int topPickShiftCount;
    public int topPickDotCount;
    public int mistakeCount;
    public int checkCount;
    /** The suggestion candidates that were committed in this segment. */
    public final ArrayList candidates = new ArrayList();

    public TypeSegment(String locale) {
        this.locale = locale;
    }

    /** Puts a counter into the report only when it is not zero, so unused counters take no room. */
    public static void putCount(int count, String key, JSONObject json) throws JSONException {
        if (count != 0) {
            json.put(key, count);
        }
    }
}
