package analytics;

import java.util.Map;

import com.google.common.base.Optional;
import app.lifecycle.Destroyable2;

/**
 * Keyboard callbacks are inherited from KeyboardListener with empty defaults; Destroyable2 must be
 * implemented as well.
 */
public interface TelemetrySink extends KeyboardListener, Destroyable2 {

    // True for roughly one call in ten
    static boolean shouldSample() {
        // Each call draws anew with no shared state, so a run of calls can sample more or fewer
        // than a tenth.
        return Math.random() < 0.1;
    }

    void setVisible(boolean menuVisible);

    void onLayoutChanged();

    void setScreenName(String name);

    void setThemeId(int id);

    void setStatus(int id, boolean enabled);

    void setTabIndex(int index);

    void reportLongPress();

    void logTransaction(String endpoint, String payload, Optional relayResult, boolean canonicalImportName);

    void setCandidateCount(int count);

    void setErrorCode(int state);

    void setPriority(int sendResult);

    void setPageIndex(int index);

    void resetCounters();

    void setTelemetryParams(Map attributes);

    void flush();

    void finishInput();

    void clearState();

    void setDebugMode(boolean loading);

    void onKeyEvent(int uri);

    void onTouch(int action);

    void setRange(int level, int value);

    void recordDuration(int durationMs, long schemaVersion);

    void beginSession();

    void setLevel(int level);

    void setLayoutMode(int index);

    void setProperty(String format, String logLevel);

    void release();

    void onSessionEnd();

    void recordSpan(String tag, int a, int b, String formattedDate);

    void logRequest(String endpoint, String payload, Optional result, boolean isETiff);

    /** A delete key took count characters of typed text back. */
    void onDelete(int count);

    /** A delete undid an auto-correction: replacement went back in place of original (after the words of context); autoCorrectionEnabled is the user's switch then. */
    void reportCorrection(String original, String replacement, app.ime.PrevWords context, Boolean autoCorrectionEnabled);
}
