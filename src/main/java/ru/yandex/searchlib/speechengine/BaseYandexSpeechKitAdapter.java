/*
 * Drives one engine recognizer per session and turns its events into listener calls, with timers
 * that end a session on silence. onStartListening creates and starts a recognizer in the chosen
 * language. Engine callbacks move state from 0 to 1 when recording begins and to 2 once a result
 * or error is delivered. Partial text from finished utterances is joined into collectedResult,
 * which getActualResult puts in front of each later text. Only one silence detector is pending at
 * a time on the main looper: the initial one ends a session after 5 seconds as an error, and the
 * resulted one ends it 1200 ms after the last change.
 */
package ru.yandex.searchlib.speechengine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseIntArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.util.Utils;

abstract class BaseYandexSpeechKitAdapter<Language, Recognizer, Results, Error> extends BaseSpeechAdapter<Results> {

    private final Language language;
    private final boolean continuous;

    private final Handler mainHandler;

    private SilenceDetector silenceDetector;
    private boolean speechStarted = false;

    private String collectedResult = null;

    Recognizer recognizer = null;
    // 0 - not recording, 1 - recording, 2 - result or error delivered
    int state = 0;

    protected BaseYandexSpeechKitAdapter(final String language, final BaseYandexSpeechKitAdapter.Initializer<Language> initializer, final boolean continuous, final boolean debug, final String tag) {
        super(debug, tag);
        Language mappedLanguage = null;
        // The tag is reduced by Utils.getLanguageFromTag and looked up in the initializer's map. A
        // null tag, an empty code or an unmapped code falls back to the default; for example, code
        // "uk" gives the Ukrainian value and code "de" gives the Russian default.
        if (language != null) {
            final String languageFromTag = Utils.getLanguageFromTag(language);
            if (!languageFromTag.isEmpty()) {
                mappedLanguage = initializer.getLanguageMap().get(languageFromTag);
            }
        }
        this.language = mappedLanguage != null ? mappedLanguage : initializer.getDefaultLanguage();
        this.continuous = continuous;
        // The silence timers always run on the main thread, whatever thread builds the adapter.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds its language map, default language and error map on first use, then returns the
     * cached values.
     */
    protected abstract static class BaseInitializer<Language> implements Initializer<Language> {

        private static final String[] englishKeys = new String[] {"en" };
        private static final String[] ukrainianKeys = new String[] {"uk" };
        private static final String[] turkishKeys = new String[] {"tr" };

        private Map<String, Language> languageMap = null;
        private Language defaultLanguage = null;
        private SparseIntArray errorCodeMap = null;

        @Override
        public Map<String, Language> getLanguageMap() {
            // A language whose getter returns null gets no keys, so its codes fall back to the
            // default. The capacity is summed first; with all three languages present it is 3.
            if (languageMap == null) {
                final Collection<Pair<Language, String[]>> languages = Arrays.asList(
                        new Pair<>(getEnglishLanguage(), englishKeys),
                        new Pair<>(getUkrainianLanguage(), ukrainianKeys),
                        new Pair<>(getTurkishLanguage(), turkishKeys));
                int capacity = 0;
                for (Pair<Language, String[]> pair1 : languages) {
                    if (pair1.first != null) {
                        capacity += pair1.second.length;
                    }
                }
                final Map<String, Language> map = new HashMap<>(capacity);
                for (Pair<Language, String[]> pair1 : languages) {
                    if (pair1.first != null) {
                        for (final String key : pair1.second) {
                            map.put(key, pair1.first);
                        }
                    }
                }
                languageMap = map;
            }
            return languageMap;
        }

        @Override
        public Language getDefaultLanguage() {
            if (defaultLanguage == null) {
                defaultLanguage = getRussianLanguage();
            }
            return defaultLanguage;
        }

        @Override
        public SparseIntArray getErrorCodeMap() {
            // Every engine code from getErrorCodes maps to 1; processRecognizerError turns any
            // code missing from the map into 2.
            if (errorCodeMap == null) {
                final int[] yandexSpeechKitErrorCodes = getErrorCodes();
                final SparseIntArray sparseArray = new SparseIntArray(yandexSpeechKitErrorCodes.length);
                for (int code : yandexSpeechKitErrorCodes) {
                    sparseArray.append(code, 1);
                }
                errorCodeMap = sparseArray;
            }
            return errorCodeMap;
        }

        protected abstract int[] getErrorCodes();

    }

    protected interface Initializer<Language> {

        Map<String, Language> getLanguageMap();

        Language getRussianLanguage();

        Language getDefaultLanguage();

        Language getEnglishLanguage();

        Language getUkrainianLanguage();

        Language getTurkishLanguage();

        SparseIntArray getErrorCodeMap();

    }

    /**
     * The old detector's pending run is removed before the new one is posted, so at most one timer
     * is pending; passing null only cancels.
     */
    private void setSilenceDetector(final SilenceDetector silenceDetector) {
        if (this.silenceDetector != null) {
            mainHandler.removeCallbacks(this.silenceDetector);
        }
        this.silenceDetector = silenceDetector;
        if (this.silenceDetector != null) {
            mainHandler.postDelayed(this.silenceDetector, this.silenceDetector.getDelayMillis());
        }
    }

    private boolean hasCollectedResult() {
        return !TextUtils.isEmpty(collectedResult);
    }

    /**
     * A new detector restarts the 1200 ms wait. If a result-bearing detector is already pending, a
     * call with (true, false) keeps it running, while (true, true) or a change of hasResult
     * replaces it.
     */
    private void setResultedSilenceDetector(final boolean hasResult, final boolean hasCollectedResultChanged) {
        final boolean set = hasCollectedResultChanged || silenceDetector == null || silenceDetector.hasResult() != hasResult;
        if (set) {
            setSilenceDetector(new ResultedSilenceDetector(hasResult));
        }
        if (debug) String.format("setResultedSilenceDetector(%s, %s) == %s", hasResult ? "hasResult" : "!hasResult", hasCollectedResultChanged ? "force" : "!force", set ? "true" : "false");
    }

    private void resetSilenceDetector() {
        setSilenceDetector(null);
    }

    @Override
    protected final String getActualResult(final String partialResult) {
        // Joins collectedResult and the new text with one space. Collected "open the" and partial
        // "door" give "open the door"; if both are empty the result is null.
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(collectedResult)) {
            sb.append(collectedResult);
        }
        if (!TextUtils.isEmpty(partialResult)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(partialResult);
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    protected abstract int getErrorCode(final Error error);

    protected abstract String getErrorMessage(final Error error);

    protected final void notifyRmsChanged(final Recognizer recognizer, final float volume) {
        // Levels are reported only while recording (state 1); the scaling below maps power 0 to
        // -120, 0.5 to -20 and 1 to 80.
        if (state == 1) {
            final SpeechListener listener = getListener();
            if (listener != null) {
                // Scales the recognizer power level to the listener's RMS range
                listener.onRmsChanged(volume * 200.0F - 120.0F);
            }
        }
    }

    @Override
    protected final String extractText(final Results recognition) {
        // Prefers the engine's best text and uses the normalized text when that is empty.
        String result = getBestText(recognition);
        if (TextUtils.isEmpty(result)) {
            result = getNormalizedText(recognition);
        }
        return result;
    }

    protected abstract String getBestText(final Results recognition);

    protected abstract String getNormalizedText(final Results recognition);

    protected abstract void notifyRecognitionDone(final Recognizer recognizer);

    protected abstract void notifyRecognizerError(final Recognizer recognizer);

    protected abstract Recognizer createAndStartRecognizer(final Language language, final boolean continuous);

    protected abstract void cancelRecognizer(final Recognizer recognizer, final boolean recordingStarted);

    @Override
    protected boolean onStartListening() {
        // A recognizer left over from the previous session breaks the invariant and throws Error.
        requireNull("Recognizer is not null on start listening", recognizer);
        // Old state is cleared so text collected in the last session cannot prefix the new
        // results.
        state = 0;
        speechStarted = false;
        collectedResult = null;
        recognizer = createAndStartRecognizer(language, continuous);
        // A false return makes startListening report error 1.
        return recognizer != null;
    }

    @Override
    protected void onStopListening() {
        requireNonNull("Recognizer is null on stop listening", recognizer);
        // A state above 0 means recording began, so recording is stopped before the cancel.
        cancelRecognizer(recognizer, state > 0);
        recognizer = null;
    }

    protected final void handleRecordingBegin(final Recognizer callback) {
        final SpeechListener listener;
        if ((listener = getListener()) != null) {
            listener.onReadyForSpeech();
        }
        // Recording has begun, so the 5 second initial silence timer starts now.
        state = 1;
        setSilenceDetector(new InitialSilenceDetector());
    }

    protected final void handleSpeechDetected(final Recognizer callback) {
        if (state == 1) {
            final SpeechListener listener;
            if ((listener = getListener()) != null) {
                // onBeginningOfSpeech is sent once per recording, however many speech detections
                // follow.
                if (!speechStarted) {
                    speechStarted = true;
                    listener.onBeginningOfSpeech();
                }
            }
            // Once text is collected, detected speech keeps a result-bearing timer pending,
            // without restarting one that is already running.
            if (hasCollectedResult()) {
                setResultedSilenceDetector(true, false);
            }
        } else {
            // Speech reported while not recording only cancels any pending timer.
            resetSilenceDetector();
        }
    }

    protected final void handleSpeechEnds(final Recognizer callback) {
    }

    protected final void handleRecordingDone(final Recognizer callback) {
        // onEndOfSpeech goes out only if recording had begun. State then returns to 0, so later
        // level and partial events are ignored.
        if (state > 0) {
            final SpeechListener listener;
            if ((listener = getListener()) != null) {
                listener.onEndOfSpeech();
            }
        }
        resetSilenceDetector();
        state = 0;
        speechStarted = false;
    }

    protected final void processPartialResults(final Recognizer recognizer, final Results recognition, final boolean endOfUtterance) {
        if (debug) String.format("onPartialResults(\"%s\", %s)", recognition, endOfUtterance ? "endOfUtterance" : "!endOfUtterance");
        // Partial results that arrive while not recording only cancel the timer.
        if (state == 1) {
            final String actualPartialResult = handlePartialResults(recognition, endOfUtterance);
            // The combined text is compared with the collected text, so any new partial counts as
            // a change and restarts the wait. Collected "open" and partial "door" give "open
            // door", which is a change; it becomes the collected text only at the end of an
            // utterance.
            boolean hasCollectedResultChanged = !TextUtils.equals(collectedResult, actualPartialResult);
            if (hasCollectedResultChanged) {
                if (endOfUtterance) {
                    collectedResult = actualPartialResult;
                    if (debug) String.format("mCollectedResult = \"%s\"", collectedResult);
                }
            } else {
                if (debug) String.format("mCollectedResult was not changed (\"%s\")", collectedResult);
            }
            // hasResult follows whether text has been collected, so silence after a finished
            // utterance ends the session as a result and silence before one ends it as an error.
            setResultedSilenceDetector(hasCollectedResult(), hasCollectedResultChanged);
        } else {
            resetSilenceDetector();
        }
    }

    protected final void processRecognitionDone(final Recognizer recognizer, final Results recognition) {
        if (debug) String.format("onResults(\"%s\")", recognition);
        // A result is delivered at most once, also after recording has ended. State 2 then blocks
        // later results and errors.
        if (state < 2) {
            handleResults(recognition);
            state = 2;
            collectedResult = null;
        }
        // The timer is cancelled even when the result is ignored, so no detector fires after this.
        resetSilenceDetector();
    }

    protected final void processRecognizerError(final Recognizer recognizer, final Error error, final BaseYandexSpeechKitAdapter.Initializer<Language> initializer) {
        if (debug) String.format("onError(\"%s\")", getErrorMessage(error));
        if (state < 2) {
            state = 2;
            collectedResult = null;
            // Engine codes found in the initializer's map give their mapped value. For speech kit
            // 3, code 7 gives 1 and the no-speech code 9 gives 2.
            final SparseIntArray errorCodeMap = initializer.getErrorCodeMap();
            final int errorCode = getErrorCode(error);
            int index = errorCodeMap.indexOfKey(errorCode);
            handleError(index >= 0 ? errorCodeMap.valueAt(index) : 2);
        }
        resetSilenceDetector();
    }

    /**
     * Fires after 1200 ms with no change, ending the session as a result if hasResult is true and
     * otherwise as a no-speech error.
     */
    final class ResultedSilenceDetector implements SilenceDetector {

        private final boolean hasResult;

        ResultedSilenceDetector(final boolean hasResult) {
            this.hasResult = hasResult;
        }

        @Override
        public final long getDelayMillis() {
            return 1200;
        }

        @Override
        public final boolean hasResult() {
            return hasResult;
        }

        @Override
        public final void run() {
            final Recognizer recognizer = BaseYandexSpeechKitAdapter.this.recognizer;
            // Does nothing once the session has stopped (recognizer null) or before recording has
            // begun.
            if (recognizer != null && state > 0) {
                if (hasResult) {
                    notifyRecognitionDone(recognizer);
                } else {
                    notifyRecognizerError(recognizer);
                }
            }
        }

    }

    /**
     * Posted when recording begins. It fires after initialSilenceTimeout unless it is replaced or
     * cancelled first, and it always ends the session as an error.
     */
    final class InitialSilenceDetector implements SilenceDetector {

        @Override
        public final long getDelayMillis() {
            return initialSilenceTimeout;
        }

        @Override
        public final boolean hasResult() {
            return false;
        }

        @Override
        public final void run() {
            final Recognizer recognizer = BaseYandexSpeechKitAdapter.this.recognizer;
            if (recognizer != null && state > 0) {
                notifyRecognizerError(recognizer);
            }
        }

    }

    interface SilenceDetector extends Runnable {

        long getDelayMillis();

        boolean hasResult();

    }

}
