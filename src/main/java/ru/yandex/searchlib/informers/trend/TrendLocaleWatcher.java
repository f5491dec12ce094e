/*
 * Watches for system locale-change broadcasts and passes each one to the library's shared locale
 * handler; any other action is ignored. It also provides a trend checker that is enabled only
 * while trends are available for the app, so locale handling and trend gating sit in one place.
 */
package ru.yandex.searchlib.informers.trend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendChecker;
import ru.yandex.searchlib.TrendCheckerBase;
import ru.yandex.searchlib.util.Utils;

public class TrendLocaleWatcher extends BroadcastReceiver {

    public static TrendChecker createChecker(final Context context) {
        return new LocaleChangeChecker(context);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (Intent.ACTION_LOCALE_CHANGED.equals(action)) {
            SearchLibInternalCommon.onLocaleChanged();
        }
    }

    /*package*/ static final class LocaleChangeChecker extends TrendCheckerBase {

        private final Context appContext;

        LocaleChangeChecker(final Context context) {
            // Stores the application context, not the context the caller passed in.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public final boolean isEnabled() {
            return Utils.isTrendAvailable(appContext);
        }

    }

}
