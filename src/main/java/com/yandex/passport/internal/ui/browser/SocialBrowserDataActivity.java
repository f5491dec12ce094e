/*
 * Takes an incoming data intent and stops the runnable that SocialBrowserActivity posted. It then
 * reports DATA_RECEIVED with the intent flags and task id, forwards the data URI to
 * SocialBrowserActivity as the "uri" extra, and finishes at once.
 */
package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.internal.analytics.SocialBrowserEvent;
import com.yandex.passport.internal.analytics.SocialBrowserReporter;
import com.yandex.passport.internal.di.PassportDi;

import java.lang.ref.Reference;

import kotlin.Pair;

public class SocialBrowserDataActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        Runnable runnable;
        // This runs before super.onCreate. An unset or already cleared reference leaves nothing to
        // remove.
        Reference reference = SocialBrowserActivity.currentCallback;
        if (reference == null) {
            runnable = null;
        } else {
            runnable = (Runnable) reference.get();
        }
        if (runnable != null) {
            SocialBrowserActivity.handler.removeCallbacks(runnable);
        }
        super.onCreate(bundle);
        SocialBrowserReporter socialBrowserReporter = PassportDi.getInstance().getSocialBrowserReporter();
        Intent intent = getIntent();
        socialBrowserReporter.report(SocialBrowserEvent.DATA_RECEIVED, new Pair("flags", String.valueOf(intent.getFlags())), new Pair("task_id", String.valueOf(getTaskId())));
        Intent intent2 = new Intent(this, SocialBrowserActivity.class);
        // A missing data URI makes the extra null, which SocialBrowserActivity.onNewIntent treats
        // as canceled.
        intent2.putExtra("uri", getIntent().getData());
        intent2.addFlags(67108864);
        startActivity(intent2);
        finish();
    }
}
