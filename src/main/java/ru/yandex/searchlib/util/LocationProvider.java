package ru.yandex.searchlib.util;

import android.location.Location;

public interface LocationProvider {
    /** The last known location, or null. */
    Location getLocation();
}
