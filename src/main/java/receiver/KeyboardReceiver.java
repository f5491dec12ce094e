package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;

/**
 * A receiver the input method registers for itself. Kind 2 answers the quick settings tile's
 * "show keyboard" broadcast (KeyboardTileService.ACTION_SHOW_KEYBOARD) by asking the system to
 * show this input method.
 */
public final class KeyboardReceiver extends BroadcastReceiver {
    public final Object ime;
    public final int kind;

    public KeyboardReceiver(InputMethodService ime, int kind) {
        this.ime = ime;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 2) {
            ((InputMethodService) ime).requestShowSelf(0);
        }
    }
}
