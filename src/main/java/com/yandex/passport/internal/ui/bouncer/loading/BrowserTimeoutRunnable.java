package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

import app.values.QueueingSubscriber;

import kotlin.jvm.functions.Function0;

/**
 * One runnable class for several small posted actions, picked by type; target is cast per type:
 * 0 shows a progress layout posted with a delay, 1 cancels the social browser activity when it is
 * resumed without a result, 12 and 13 run a posted show/hide action, 14 opens the account
 * settings route, 15 hides a view once its shrink animation ends, 21 restores a faded-out panel's
 * alpha for its next show, 23 marks a task subscriber cancelled when its task is disposed.
 */
public class BrowserTimeoutRunnable extends LoadingRunnable {
    public final int type;
    public final Object target;

    public BrowserTimeoutRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // 0 is View.VISIBLE.
                ((View) this.target).setVisibility(0);
                return;
            case 1:
                // 0 is Activity.RESULT_CANCELED: back from the browser with no redirect.
                Activity activity = (Activity) this.target;
                activity.setResult(0);
                activity.finish();
                return;
            case 12:
            case 13:
                ((Function0) this.target).invoke();
                return;
            case 14:
                ((NavController) this.target).navigate("account");
                return;
            case 15:
                // 8 is View.GONE.
                ((View) this.target).setVisibility(8);
                return;
            case 21:
                // The fade left the panel hidden at alpha 0; its next show starts opaque.
                ((View) this.target).setAlpha(1.0f);
                return;
            case 23:
                ((QueueingSubscriber) this.target).cancelled = true;
                return;
            default:
                throw new IllegalArgumentException("unknown runnable type " + this.type);
        }
    }
}
