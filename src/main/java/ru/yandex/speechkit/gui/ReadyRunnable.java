/*
 * When run, moves the recognizer fragment from screen state 1 to state 2; in any other state it
 * does nothing, so a run that arrives after the screen has moved on leaves it unchanged.
 */
package ru.yandex.speechkit.gui;

import androidx.annotation.NonNull;

public final class ReadyRunnable implements Runnable {

    @NonNull
    public final RecognizerFragment fragment;

    public ReadyRunnable(@NonNull RecognizerFragment recognizerFragment) {
        this.fragment = recognizerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecognizerFragment recognizerFragment = this.fragment;
        if (recognizerFragment.screenState == 1) {
            recognizerFragment.setState(2);
        }
    }
}
