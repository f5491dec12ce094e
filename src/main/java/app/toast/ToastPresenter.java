/*
 * Shows a short toast from the application context, cancelling the previous one first, so at most
 * one toast from this presenter is showing.
 */
package app.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ToastPresenter {
    public final Context context;
    public Toast toast;

    public ToastPresenter(Application application) {
        this.context = application.getApplicationContext();
    }

    public final void show2(String text) {
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = null;
        // 0 is Toast.LENGTH_SHORT.
        Toast makeText = Toast.makeText(this.context, text, 0);
        this.toast = makeText;
        makeText.show();
    }
}
