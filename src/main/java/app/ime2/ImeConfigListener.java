package app.ime2;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

import analytics.KeyboardListener;

import com.android.inputmethod.latin.LatinIME;

import compat.ReceiverRegistrar;

import receiver.KeyboardReceiver;

import ru.yandex.androidkeyboard.tile.KeyboardTileService;

/**
 * Ties the receiver's registration to keyboard callbacks, guarded by the tile's receiverRegistered flag.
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
        // Unregisters only while the flag is set, clearing it first. If it is clear, this throws
        // IllegalStateException.
        if (!KeyboardTileService.receiverRegistered) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i == 0) {
            KeyboardTileService.receiverRegistered = false;
            ((LatinIME)keyboardReceiver.ime).unregisterReceiver(keyboardReceiver);
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    @Override
    public final void onConfigurationUpdate(final Configuration configuration) {
        final KeyboardReceiver keyboardReceiver = this.keyboardReceiver;
        keyboardReceiver.getClass();
        int i;
        // Registers for the show-keyboard action only while the flag is clear, then sets it. A second
        // call with no unregister in between throws.
        if (!KeyboardTileService.receiverRegistered) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i != 0) {
            KeyboardTileService.receiverRegistered = true;
            final IntentFilter intentFilter = new IntentFilter("ru.yandex.androidkeyboard.tile.action.SHOW_KEYBOARD");
            ReceiverRegistrar.register((LatinIME)keyboardReceiver.ime, keyboardReceiver, intentFilter);
            return;
        }
        throw new IllegalStateException("Check failed.");
    }
}
