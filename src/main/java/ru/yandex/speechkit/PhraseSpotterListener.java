/*
 * Callbacks from a phrase spotter: an error, or a spotted phrase with its index.
 */
package ru.yandex.speechkit;

public interface PhraseSpotterListener {
    void onError(Error error);

    void onPhraseSpotted(int index, String phrase);
}
