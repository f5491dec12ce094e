/*
 * Routes results delivered to a SamlSsoFragment, with a type code fixed at construction deciding
 * how each value is read. For type 0 the value becomes an intent that the fragment starts for a
 * result. Any other type treats the value as a web view command: it either loads a URL in the
 * fragment's web view, or logs a message and backs out of the screen.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.webkit.WebView;

import androidx.fragment.app.v_2;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.ui.base.ActivityLauncher;
import com.yandex.passport.internal.ui.util.ResultCallback;

public final class SamlSsoEventConsumer implements ResultCallback {
    public final int type;
    public final SamlSsoFragment fragment;

    public SamlSsoEventConsumer(SamlSsoFragment samlSsoFragment, int i) {
        this.type = i;
        this.fragment = samlSsoFragment;
    }

    @Override // com.yandex.passport.internal.ui.util.ResultCallback
    public final void onResult(Object value) {
        // Type 0 expects an ActivityLauncher and every other type expects an IntervalPayload, so a
        // value of the wrong kind fails at the cast.
        switch (this.type) {
            case 0:
                // Starts the activity described by the event from the fragment
                ActivityLauncher event = (ActivityLauncher) value;
                v_2 host = this.fragment;
                // The launcher builds its intent from the fragment's h0(), and its request code
                // comes back to the fragment with the activity result.
                host.startActivityForResult(event.createIntent(host.h0()), event.requestCode);
                break;
            default:
                // Commands for the web view
                IntervalPayload command = (IntervalPayload) value;
                // A payload that is neither a LoadUrlPayload nor a LogPayload fails both checks
                // and is ignored.
                boolean isLoadUrl = command instanceof LoadUrlPayload;
                SamlSsoFragment samlSsoFragment = this.fragment;
                if (isLoadUrl) {
                    LoadUrlPayload loadUrlPayload = (LoadUrlPayload) command;
                    WebView webView = samlSsoFragment.webView;
                    if (webView == null) {
                        webView = null;
                    }
                    webView.loadUrl(loadUrlPayload.url.toString());
                } else if (command instanceof LogPayload) {
                    LogPayload logPayload = (LogPayload) command;
                    if (PassportLogger.delegate.isEnabled()) {
                        PassportLogger.logWithDefaultTag(null, 5, 8, logPayload.message);
                    }
                    // The back press runs after the message, whether or not the logger delegate
                    // was enabled to write it.
                    samlSsoFragment.f0().onBackPressed();
                }
                return;
        }
    }
}
