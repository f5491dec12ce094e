/*
 * Holds the start and stop bookkeeping and the result delivery that speech adapters share, and
 * leaves the engine work to subclasses. startListening and stopListening change the listening flag
 * and the current listener under one lock, and call onStartListening and onStopListening inside
 * it, so a subclass's start and stop hooks never overlap. Engine callbacks in subclasses feed
 * handlePartialResults, handleResults and handleError. These trim the engine text via extractText,
 * pass it through getActualResult and notify whichever listener is current. R is the engine's
 * recognition type.
 */
package ru.yandex.searchlib.speechengine;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

/**
 * Base speech engine adapter.
 */
abstract class BaseSpeechAdapter<R> implements SpeechAdapter {

    /**
     * Subclasses use this as the wait for first speech: 5 seconds, which is 5000 ms.
     */
    protected static final long initialSilenceTimeout = TimeUnit.SECONDS.toMillis(5);

    protected final boolean debug;
    protected final String tag;

    /**
     * Guards listening and listener together, so a start, stop or error never sees one of them
     * updated without the other.
     */
    private final Object lock = new Object();
    private boolean listening = false;
    private volatile SpeechListener listener = null;

    /**
     * The last partial text already sent to the listener, kept to drop repeats; it is cleared at
     * the end of an utterance.
     */
    private volatile String prevPartialResult = null;

    protected BaseSpeechAdapter(final boolean debug, final String tag) {
        this.debug = debug;
        this.tag = tag;
    }

    /**
     * Throws java.lang.Error rather than an exception, so ordinary catch (Exception) blocks do not
     * swallow a broken invariant.
     */
    protected static void requireNull(final String errorMessage, final Object o) {
        if (o != null) {
            throw (errorMessage != null ? new Error(errorMessage) : new Error());
        }
    }

    protected static void requireNonNull(final String errorMessage, final Object o) {
        if (o == null) {
            throw (errorMessage != null ? new Error(errorMessage) : new Error());
        }
    }

    @Override
    public void startListening(final SpeechListener speechListener) {
        synchronized (lock) {
            // A second start without a stop first ends the running session, so the old listener
            // gets no more callbacks.
            if (listening) {
                onStopListening();
                listening = false;
                listener = null;
            }
            if (onStartListening()) {
                listening = true;
                listener = speechListener;
            } else {
                // After a failed start the new listener is told error 1 but is not stored, so the
                // adapter stays idle.
                speechListener.onError(1);
            }
        }
    }

    @Override
    public void stopListening() {
        synchronized (lock) {
            if (listening) {
                onStopListening();
                listening = false;
                listener = null;
            }
        }
    }

    protected abstract boolean onStartListening();

    protected abstract void onStopListening();

    protected SpeechListener getListener() {
        return listener;
    }

    /**
     * Returns its input unchanged here; subclasses may combine the text with earlier results. The
     * result may be null.
     */
    protected String getActualResult(final String result) {
        if (debug) String.format("getActualResult(\"%s\")", result);
        if (debug) String.format("actualResult = \"%s\"", result);
        return result;
    }

    protected abstract String extractText(final R recognition);

    /**
     * A null recognition and a null text both give null; text made only of whitespace becomes
     * empty.
     */
    protected String getTrimmedResult(final R recognition) {
        final String result = recognition != null ? extractText(recognition) : null;
        return result != null ? result.trim() : null;
    }

    protected void handleError(final int error) {
        if (debug) String.format("handleError(%d)", error);
        final SpeechListener listener;
        // The listener is read before stopListening clears it, and it is notified after the lock
        // is released. stopListening takes the same lock again, which Java monitors allow.
        synchronized (lock) {
            listener = this.listener;
            stopListening();
        }
        if (listener != null) {
            if (debug) String.format("Notify speechListener.onError(%d)", error);
            listener.onError(error);
        }
    }

    protected String handlePartialResults(final R recognition, final boolean endOfUtterance) {
        if (debug) String.format("handlePartialResults(\"%s\", %s)", recognition, endOfUtterance ? "endOfUtterance" : "!endOfUtterance");
        final String trimmedPartialResult = getTrimmedResult(recognition);
        final String actualPartialResult;
        // Only new, non-empty text is reported. With prevPartialResult "hel", a repeated "hel"
        // falls to the else branch and sends nothing, while "hello" is sent.
        if (!TextUtils.isEmpty(trimmedPartialResult) && !trimmedPartialResult.equals(prevPartialResult)) {
            final String newPrevPartialResult;
            // At the end of an utterance the remembered text is cleared, so the same words opening
            // the next utterance are reported again.
            if (endOfUtterance) {
                newPrevPartialResult = null;
            } else {
                if (debug) String.format("Set mPrevPartialResult to \"%s\"", trimmedPartialResult);
                newPrevPartialResult = trimmedPartialResult;
            }
            prevPartialResult = newPrevPartialResult;
            actualPartialResult = getActualResult(trimmedPartialResult);
            if (debug) String.format("actualPartialResult = \"%s\"", actualPartialResult);
            if (!TextUtils.isEmpty(actualPartialResult)) {
                final SpeechListener listener = getListener();
                if (listener != null) {
                    if (debug) String.format("Notify speechListener.onPartialResult(\"%s\")", actualPartialResult);
                    listener.onPartialResult(actualPartialResult);
                }
            }
        } else {
            // Empty or repeated text still goes through getActualResult, so the caller gets the
            // combined text, such as earlier collected text, but the listener is not called.
            if (endOfUtterance) {
                prevPartialResult = null;
            }
            actualPartialResult = getActualResult(trimmedPartialResult);
            if (debug) String.format("actualPartialResult = \"%s\"", actualPartialResult);
        }
        return actualPartialResult;
    }

    protected String handleResults(final R recognition) {
        if (debug) String.format("handleResults(\"%s\")", recognition);
        final String actualResult = getActualResult(recognition != null ? getTrimmedResult(recognition) : null);
        if (debug) String.format("actualResult = \"%s\"", actualResult);
        // An empty final text counts as a failure: the session stops and the listener gets error 2
        // instead of onResult.
        if (!TextUtils.isEmpty(actualResult)) {
            final SpeechListener listener = getListener();
            if (listener != null) {
                if (debug) String.format("Notify speechListener.onResult(\"%s\")", actualResult);
                listener.onResult(actualResult);
            }
        } else {
            handleError(2);
        }
        return actualResult;
    }

}
