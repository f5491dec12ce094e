package app.ime2;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

import analytics.KeyboardListener;

import com.android.inputmethod.latin.LatinIME;
import com.yandex.passport.internal.badges.b_2;

import compat.ReceiverRegistrar;

import receiver.KeyboardReceiver;

/**
 * Ties the receiver's registration to keyboard callbacks, guarded by the b_2.a flag.
 */
public final class ImeConfigListener implements KeyboardListener {
    public final KeyboardReceiver keyboardReceiver;

    public ImeConfigListener(final LatinIME latinIME) {
        this.keyboardReceiver = new KeyboardReceiver(latinIME, 2);
    }

    @Override
    public final void onBindInput(final EditorInfo editorInfo) {
        final KeyboardReceiver keyboardReceiver = this.keyboardReceiver;
        // getClass() here serves only as a null check on the receiver.
        keyboardReceiver.getClass();
        int i;
        // Unregisters only while b_2.a is set, clearing it first. If b_2.a is clear, this throws
        // IllegalStateException.
        if (!b_2.a) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i == 0) {
            b_2.a = false;
            ((LatinIME)keyboardReceiver.ime).unregisterReceiver(keyboardReceiver);
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    @Override
    public final void onConfigChanged(final Configuration configuration) {
        final KeyboardReceiver keyboardReceiver = this.keyboardReceiver;
        keyboardReceiver.getClass();
        int i;
        // Registers for the show-keyboard action only while b_2.a is clear, then sets it. A second
        // call with no unregister in between throws.
        if (!b_2.a) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i != 0) {
            b_2.a = true;
            final IntentFilter intentFilter = new IntentFilter("ru.yandex.androidkeyboard.tile.action.SHOW_KEYBOARD");
            ReceiverRegistrar.register((LatinIME)keyboardReceiver.ime, keyboardReceiver, intentFilter);
            return;
        }
        throw new IllegalStateException("Check failed.");
    }
}
