/*
 * Handles taps on the speech recognizer screens' buttons, and mode decides both which fragment
 * type the listener was built for and what a tap does. Mode 0 ends recording on a recognizer
 * fragment. Mode 1 (error screen) and every other mode (hypotheses screen) log a retry, stop that
 * fragment's phrase spotter under its lock, and then replace the screen with a fresh
 * RecognizerFragment under the same tag RecognizerActivity looks up.
 */
package ru.yandex.speechkit.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.yandex.passport.common.util.PassportUtils2;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.PhraseSpotter;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.SpeechKitHolder;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.SKLog;

public final class ButtonClickListener implements View.OnClickListener {

    @NonNull
    public final Fragment fragment;
    /**
     * Picks the branch in onClick and, with it, the cast applied to fragment: 0 expects a
     * RecognizerFragment, 1 an ErrorFragment, any other value a HypothesesFragment. A mismatch
     * throws ClassCastException on the first tap, not at construction.
     */
    public final int mode;

    public ButtonClickListener(int i, @NonNull Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErrorFragment errorFragment;
        switch (this.mode) {
            case 0:
                SpeechKitHolder.instance.getEventLogger().logButtonPressed("ysk_gui_button_ready_pressed", null);
                // With no recognizer running, the tap only logs the press;
                // RecognizerActivity.finishWithCancel nulls this field after destroying the
                // recognizer, so a late tap lands here.
                OnlineRecognizer onlineRecognizer = ((RecognizerFragment) this.fragment).currentRecognizer;
                if (onlineRecognizer != null) {
                    onlineRecognizer.stopRecording();
                    return;
                }
                return;
            case 1:
                errorFragment = (ErrorFragment) this.fragment;
                // hasClickListener makes the retry one-shot: it is cleared before any work, so a
                // second tap on the same error screen returns here and cannot push a second
                // recognizer fragment.
                if (!errorFragment.hasClickListener) {
                    return;
                }
                errorFragment.hasClickListener = false;
                SpeechKit speechKit = SpeechKitHolder.instance;
                speechKit.getEventLogger().logButtonPressed("ysk_gui_button_repeat_pressed", null);
                speechKit.getEventLogger().logUiTimingsEvent("retry");
                PhraseSpotter phraseSpotter = errorFragment.phraseSpotter;
                if (phraseSpotter != null) {
                    // Holding the spotter's lock keeps the read of impl and the call to stop()
                    // together; impl is null once the spotter has been destroyed, and then only an
                    // error is logged before the retry goes ahead.
                    synchronized (phraseSpotter) {
                        PhraseSpotterJniImpl phraseSpotterJniImpl = phraseSpotter.impl;
                        if (phraseSpotterJniImpl == null) {
                            SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                        } else {
                            phraseSpotterJniImpl.stop();
                        }
                    }
                }
                // break rather than return, so the mode 1 path continues to the showFragment call
                // after the switch, using errorFragment set above.
                break;
            default:
                SpeechKit speechKit2 = SpeechKitHolder.instance;
                speechKit2.getEventLogger().logButtonPressed("ysk_gui_button_repeat_pressed", null);
                speechKit2.getEventLogger().logUiTimingsEvent("retry");
                HypothesesFragment hypothesesFragment = (HypothesesFragment) this.fragment;
                PhraseSpotter phraseSpotter2 = hypothesesFragment.phraseSpotter;
                if (phraseSpotter2 != null) {
                    synchronized (phraseSpotter2) {
                        PhraseSpotterJniImpl phraseSpotterJniImpl2 = phraseSpotter2.impl;
                        if (phraseSpotterJniImpl2 == null) {
                            SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                        } else {
                            phraseSpotterJniImpl2.stop();
                        }
                    }
                }
                // Same retry as mode 1, but the hypotheses branch shows the new fragment itself
                // and returns, so it never reaches the shared call below.
                PassportUtils2.showFragment(hypothesesFragment.getActivity(), RecognizerFragment.newInstance(), "ru.yandex.speechkit.gui.y");
                return;
        }
        PassportUtils2.showFragment(errorFragment.getActivity(), RecognizerFragment.newInstance(), "ru.yandex.speechkit.gui.y");
    }
}
