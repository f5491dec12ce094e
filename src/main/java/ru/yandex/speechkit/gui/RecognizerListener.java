/*
 * Relays phrase-spotter callbacks to the screen that owns the spotter, with kind choosing the
 * owner's type: kind 1 means an ErrorFragment, every other kind a HypothesesFragment. A spotted
 * phrase logs the phrase and its index, then replaces the screen with a fresh RecognizerFragment
 * under the recognizer tag.
 */
package ru.yandex.speechkit.gui;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.passport.common.util.PassportUtils2;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.PhraseSpotterListener;
import ru.yandex.speechkit.internal.SKLog;

public final class RecognizerListener implements PhraseSpotterListener {
    /**
     * Selects both the branch and the cast applied to owner; a mismatched owner throws
     * ClassCastException on a spotted phrase and, for kind 1, also on an error.
     */
    public final int kind;
    public final Object owner;

    public RecognizerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onError(@NonNull Error error) {
        switch (kind) {
            case 1:
                SKLog.logMethod(error.toString());
                // Only kind 1 reacts, by clearing keep-screen-on on the fragment's view when it is
                // set. Other kinds only log.
                View view = ((ErrorFragment) this.owner).getView();
                // A null view, before the view exists or after it is gone, leaves nothing to
                // clear.
                if (view != null) {
                    view.setKeepScreenOn(false);
                    return;
                }
                return;
            default:
                SKLog.logMethod(error.toString());
                return;
        }
    }

    @Override
    public void onPhraseSpotted(int i, @NonNull String str) {
        int i0 = kind;
        Object owner = this.owner;
        switch (i0) {
            case 1:
                SKLog.logMethod(str, i);
                PassportUtils2.showFragment(((ErrorFragment) owner).getActivity(), RecognizerFragment.newInstance(), "ru.yandex.speechkit.gui.y");
                return;
            default:
                SKLog.logMethod(str, i);
                PassportUtils2.showFragment(((HypothesesFragment) owner).getActivity(), RecognizerFragment.newInstance(), "ru.yandex.speechkit.gui.y");
                return;
        }
    }
}
