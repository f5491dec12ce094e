package ru.yandex.searchlib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Asks the device for one fresh location, so that the informers are fetched for where the user is.
 */
public class LocationUpdater {

    private final Context context;

    public LocationUpdater(final Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * @param looper the looper the listener is called on, or null for the calling thread's
     * @return false when no location can be asked for (no permission, no provider on)
     */
    public boolean requestLocationUpdate(final LocationListener listener, final Looper looper) {
        final boolean fine = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        final boolean coarse = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return false;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        final String provider;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            return false;
        }
        try {
            locationManager.requestSingleUpdate(provider, listener, looper);
            return true;
        } catch (SecurityException | IllegalArgumentException e) {
            Log.error("[SL:LocationUpdater]", "Can't request location", e);
            return false;
        }
    }

    /**
     * A listener that ignores everything; subclasses take what they need.
     */
    public static class EmptyLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(final Location location) {
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }

        @Override
        public void onProviderEnabled(final String provider) {
        }

        @Override
        public void onProviderDisabled(final String provider) {
        }
    }
}
