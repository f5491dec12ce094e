package ru.yandex.speechkit.gui;

import android.os.Handler;
import android.os.Looper;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.PhraseSpotterListener;
import ru.yandex.speechkit.internal.SKLog;

/**
 * The recognizer screens' callbacks, by kind: 0 runs when the listening circle has faded
 * (RecognitionUiListener: the results go out), 1 listens to the error screen's phrase spotter (a
 * spotted phrase retries, as the retry button does).
 */
public final class GuiCallback implements Runnable, PhraseSpotterListener {
    public final int kind;
    public final Object owner;

    public GuiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 0: the fade is over, so the results are shown (and a later onPrepared shows them at once). */
    @Override
    public void run() {
        RecognitionUiListener listener = (RecognitionUiListener) this.owner;
        listener.resultsPending = true;
        listener.showResults();
    }

    /** Kind 1: a spotted phrase on the error screen retries, on the main thread. */
    @Override
    public void onPhraseSpotted(int index, String phrase) {
        final ErrorFragment fragment = (ErrorFragment) this.owner;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                new ButtonClickListener(1, fragment).onClick(fragment.getView());
            }
        });
    }

    @Override
    public void onError(Error error) {
        SKLog.e("Phrase spotter error: " + error.getMessage());
    }
}
