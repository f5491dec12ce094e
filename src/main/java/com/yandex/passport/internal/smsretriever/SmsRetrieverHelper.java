package com.yandex.passport.internal.smsretriever;

import android.content.Context;
import com.yandex.passport.internal.storage.PreferenceStorage;

/**
 * Reads the sms codes that the platform's sms retriever hands the app: the context and the
 * preference storage that keeps the awaited sms's state (NetworkStatusReporter 13).
 */
public class SmsRetrieverHelper {
    public final Context context;
    public final PreferenceStorage preferenceStorage;

    public SmsRetrieverHelper(Context context, PreferenceStorage preferenceStorage) {
        this.context = context;
        this.preferenceStorage = preferenceStorage;
    }
}
