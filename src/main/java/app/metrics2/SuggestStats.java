/*
 * Counts suggestion and correction events from messages 800–899 and reports them as ten counters
 * nested under "suggest_fix". Message 800 counts a correction and adds its kind and length sum to
 * the candidate totals. It also keeps those two values as pending, and a later 801 moves them into
 * the user totals and clears them. Message 803 adds to the candidate totals directly, and 802
 * stores an input length from arg1.
 */
package app.metrics2;

import android.os.Message;

import androidx.collection.ArrayMapKt;
import app.push.TaggedCallback;
import util.JsonEncoder;
import paint.PaintUtils;
import kotlin.Pair;
import androidx.collection.ArrayMap;

/**
 * Collects suggestion and correction counts, reported under the "suggest_fix" key.
 */
public final class SuggestStats extends StatsCollector {

    public int fullCorrectionCount;

    public int fullSuggestCount;

    public int userCorrectionCount;

    public int suggestSelectCount;

    public int suggestCommitCount;

    /**
     * Holds the value from the latest 802 message; each new message replaces it rather than adding
     * to it.
     */
    public int inputLength;

    public int candidateSelectCount;

    // Value from the last 800 message, added to userSelectCount on 801.
    public int lastLengthSum;

    public int candidateWordCount;

    public int userSelectCount;

    public int userWordCount;

    // Value from the last 800 message, added to userWordCount on 801.
    public int lastSuggestCount;

    public SuggestStats(TaggedCallback callback) {
        super(callback);
    }

    @Override
    public String toJson() {
        Pair<String, Object>[] statsParams = new Pair[10];
        statsParams[0] = new Pair<>("fcc", fullCorrectionCount);
        statsParams[1] = new Pair<>("fsc", fullSuggestCount);
        statsParams[2] = new Pair<>("ucc", userCorrectionCount);
        statsParams[3] = new Pair<>("ssc", suggestSelectCount);
        statsParams[4] = new Pair<>("scc", suggestCommitCount);
        statsParams[5] = new Pair<>("len", inputLength);
        statsParams[6] = new Pair<>("csc", candidateSelectCount);
        statsParams[7] = new Pair<>("usc", userSelectCount);
        statsParams[8] = new Pair<>("cwc", candidateWordCount);
        statsParams[9] = new Pair<>("uwc", userWordCount);

        // The pairs keep their keys, and the map is then wrapped so the output has one top-level
        // key, "suggest_fix".
        ArrayMap statsBundle = ArrayMapKt.arrayMapOf((Pair<String, Object>[]) statsParams);
        ArrayMap jsonPayload = ArrayMapKt.arrayMapOf(new Pair<>("suggest_fix", statsBundle));

        return JsonEncoder.encode(jsonPayload);
    }

    @Override
    public String getName() {
        return "ai";
    }

    @Override
    public boolean isEmpty2() {
        // Only the 804 and 805 counts are checked, so a session with only 800, 801, 802 or 803
        // messages reports nothing.
        return fullSuggestCount == 0 && suggestSelectCount == 0;
    }

    @Override
    public boolean accepts(Message msg) {
        return 800 <= msg.what && msg.what < 900;
    }

    @Override
    public void process(Message msg) {
        switch (msg.what) {
            case 804: {
                fullSuggestCount++;
                break;
            }
            case 801: {
                userCorrectionCount++;
                // For example, after an 800 with kind 2 and length sum 5, this adds 5 to
                // userSelectCount and 2 to userWordCount. A second 801 adds 0 because the pending
                // values were cleared.
                userSelectCount += lastLengthSum;
                lastLengthSum = 0;
                userWordCount += lastSuggestCount;
                lastSuggestCount = 0;
                break;
            }
            case 805: {
                suggestSelectCount++;
                break;
            }
            case 800: {
                SuggestRequest2 request = (SuggestRequest2) msg.obj;
                fullCorrectionCount++;
                // The kind is read before recycle, since the holder may be reused once it is back
                // in the pool.
                lastSuggestCount = request.getKind();
                try {
                    // An empty word gives 0 without calling countLength. The finally returns the
                    // holder to the pool even if countLength throws.
                    lastLengthSum = request.getWord().length() > 0 ? PaintUtils.countLength(request.getText(), request.getWord()) : 0;
                } finally {
                    request.recycle();
                }

                candidateSelectCount += lastLengthSum;
                candidateWordCount += lastSuggestCount;
                break;
            }
            case 803: {
                SuggestRequest2 request = (SuggestRequest2) msg.obj;
                suggestCommitCount++;
                int len = 0;
                // The kind is copied out before the holder is recycled.
                int kind = request.getKind();
                try {
                    len = request.getWord().length() > 0 ? PaintUtils.countLength(request.getText(), request.getWord()) : 0;
                } finally {
                    request.recycle();

                }

                // Unlike 800, this keeps nothing for a later 801.
                candidateSelectCount += len;
                candidateWordCount += kind;

                break;
            }
            case 802: {
                inputLength = msg.arg1;
                break;
            }
        }
    }

    @Override
    public void reset() {
        fullCorrectionCount = 0;
        fullSuggestCount = 0;
        userCorrectionCount = 0;
        suggestSelectCount = 0;
        suggestCommitCount = 0;
        inputLength = 0;
        candidateSelectCount = 0;
        lastLengthSum = 0;
        candidateWordCount = 0;
        userSelectCount = 0;
        userWordCount = 0;
        lastSuggestCount = 0;
    }

}
