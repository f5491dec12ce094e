/*
 * Opens the data URI of its starting intent in a browser through BrowserLauncher and reports each
 * outcome to SocialBrowserReporter. After a successful launch it stays open until onNewIntent
 * arrives, then finishes with the "uri" extra as result data, or as canceled when there is none.
 * While resumed it posts cancelRunnable on the static handler and publishes it in currentCallback,
 * so SocialBrowserDataActivity can remove it; onPause undoes both.
 */
package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.yandex.passport.internal.analytics.SocialBrowserEvent;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.ui.bouncer.loading.BrowserTimeoutRunnable;

import java.lang.ref.WeakReference;

import kotlin.Pair;

/**
 * Proxy Activity for Social authorization.
 * Drops provided arguments as is into browser.
 */
public class SocialBrowserActivity extends Activity {

    /**
     * Static so that SocialBrowserDataActivity can remove, on this same handler, the runnable
     * posted here.
     */
    public static final Handler handler = new Handler();
    /**
     * Held weakly, so the static field alone does not keep the runnable, or the activity it was
     * built with, reachable. It is null while the activity is paused.
     */
    public static WeakReference currentCallback;
    public SocialBrowserReporter reporter;
    public final BrowserTimeoutRunnable cancelRunnable = new BrowserTimeoutRunnable(1, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SocialBrowserReporter socialBrowserReporter = PassportDi.getInstance().getSocialBrowserReporter();
        this.reporter = socialBrowserReporter;
        // Saved state means the system recreated the activity after the first instance had already
        // launched the browser. Only RECREATED is reported, and nothing is relaunched.
        if (bundle != null) {
            socialBrowserReporter.report(SocialBrowserEvent.RECREATED, new Pair("task_id", String.valueOf(getTaskId())));
            return;
        }
        // There is no URI to open, so EMPTY_DATA is reported and the activity finishes without
        // calling setResult.
        if (getIntent().getData() == null) {
            SocialBrowserReporter socialBrowserReporter2 = this.reporter;
            socialBrowserReporter2.report(SocialBrowserEvent.EMPTY_DATA, new Pair("task_id", String.valueOf(getTaskId())));
            finish();
            return;
        }
        Uri data2 = getIntent().getData();
        Uri uri = BrowserLauncher.defaultUri;
        BrowserLaunchResult launch = BrowserLauncher.launch(this, data2.toString());
        // The exception is created only to put a stack trace into the BROWSER_NOT_FOUND report. A
        // launch result of neither type is not reported and leaves the activity open. On success a
        // null target package is reported as the string "null".
        if (launch instanceof BrowserLaunchFailure) {
            ActivityNotFoundException exception = new ActivityNotFoundException();
            this.reporter.report(SocialBrowserEvent.BROWSER_NOT_FOUND, new Pair("error", Log.getStackTraceString(exception)));
            setResult(0);
            finish();
        } else if (launch instanceof BrowserSuccess) {
            SocialBrowserReporter socialBrowserReporter3 = this.reporter;
            BrowserSuccess browserSuccess = (BrowserSuccess) launch;
            String targetPackageName = browserSuccess.targetPackageName;
            socialBrowserReporter3.report(
                    SocialBrowserEvent.BROWSER_OPENED,
                    new Pair("target_package_name", targetPackageName == null ? "null" : targetPackageName),
                    new Pair("task_id", String.valueOf(getTaskId())));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Uri uri;
        super.onNewIntent(intent);
        // The extra is written by SocialBrowserDataActivity. When it is null the result is 0 and
        // RESULT_CANCELED is reported; otherwise the URI goes back as intent data with result -1.
        // Both paths finish.
        if ((uri = (Uri) intent.getParcelableExtra("uri")) == null) {
            setResult(0);
            this.reporter.report(SocialBrowserEvent.RESULT_CANCELED, new Pair("task_id", String.valueOf(getTaskId())));
        } else {
            Intent intent2 = new Intent();
            intent2.setData(uri);
            setResult(-1, intent2);
            this.reporter.report(SocialBrowserEvent.RESULT_SUCCESS, new Pair("task_id", String.valueOf(getTaskId())));
        }
        finish();
    }

    @Override
    public final void onPause() {
        currentCallback = null;
        handler.removeCallbacks(this.cancelRunnable);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BrowserTimeoutRunnable browserTimeoutRunnable = this.cancelRunnable;
        currentCallback = new WeakReference(browserTimeoutRunnable);
        // The runnable is queued for the handler's next pass, not delayed, unless onPause or
        // SocialBrowserDataActivity removes it first.
        handler.post(browserTimeoutRunnable);
    }
}
