package app.jallezo;

import app.metrics.EventReporter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The voice input's analytics state: the reporter of its "speech" events, the id of the running
 * recognition session and the last recognized text, and the event builder that adds the session to
 * each event (VoiceInputPresenter's analytics; SpeechRecognizerPresenter names it SpeechAnalytics).
 */
public final class Environment2 {
    public final EventReporter reporter;
    /** Set when recording begins (a UUID without dashes), cleared when the session ends. */
    public String sessionId;
    /** The newest recognized text of the session, null before the first one. */
    public String lastText;
    /** Whether the newest text ended an utterance. */
    public boolean endOfUtterance;

    public Environment2(EventReporter reporter) {
        this.reporter = reporter;
    }

    /** The event's parameters, after the session id and the recognizer type it belongs to. */
    public LinkedHashMap buildEvent(int recognizerType, Map params) {
        LinkedHashMap event = new LinkedHashMap();
        event.put("session_id", sessionId);
        event.put("recognizer_type", recognizerType);
        event.putAll(params);
        return event;
    }
}
