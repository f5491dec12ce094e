package ru.yandex.searchlib.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Does no work: it is enabled while this app shows the bar, so that other apps carrying the
 * library can find, by its action, which app the bar belongs to.
 */
public class BarMarkerService extends Service {

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
