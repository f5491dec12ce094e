package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.PhraseSpotterListener;

/**
 * Takes the native phrase spotter's events and hands them to the PhraseSpotterListener while the
 * spotter they belong to is alive; later events are dropped.
 */
public final class PhraseSpotterListenerJniAdapter {
    private PhraseSpotterListener listener;
    private final WeakReference<?> spotterRef;

    public PhraseSpotterListenerJniAdapter(PhraseSpotterListener listener, WeakReference spotterRef) {
        this.listener = listener;
        this.spotterRef = spotterRef;
    }

    void onPhraseSpotted(String phrase, int index) {
        PhraseSpotterListener l = this.listener;
        if (l != null && spotterRef.get() != null) {
            l.onPhraseSpotted(index, phrase);
        }
    }

    void onError(Error error) {
        PhraseSpotterListener l = this.listener;
        if (l != null && spotterRef.get() != null) {
            l.onError(error);
        }
    }

    public void destroy() {
        listener = null;
    }
}
