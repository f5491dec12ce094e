package Mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

/**
 * A broadcast receiver under its shrunk name that hands each broadcast it gets (context and
 * intent) to its callback; kind is the caller's variant number (5: the SMS code receiver).
 */
public final class h_2 extends BroadcastReceiver {
    public final int kind;
    public final Function2 callback;

    public h_2(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.invoke(context, intent);
    }
}
