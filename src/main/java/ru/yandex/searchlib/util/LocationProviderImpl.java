package ru.yandex.searchlib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

/**
 * Gives the freshest last known location of the device's providers. Without a location permission
 * there is no location.
 */
public class LocationProviderImpl implements LocationProvider {

    private final Context context;

    public LocationProviderImpl(final Context context) {
        this.context = context.getApplicationContext();
    }

    /** The last known location if it is at most maxAgeMs old (by the recency calculator), else null. */
    public Location getLastLocation(final ru.yandex.searchlib.deeplinking.RecencyCalculator recency, final long maxAgeMs) {
        final Location location = getLocation();
        return location != null && ru.yandex.searchlib.deeplinking.RecencyCalculator.getLocationAgeMillis(location) <= maxAgeMs
                ? location : null;
    }

    @Override
    public Location getLocation() {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            final List<String> providers = locationManager.getProviders(true);
            for (final String provider : providers) {
                final Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            Log.error("[SL:LocationProviderImpl]", "No permission for location", e);
        }
        return best;
    }
}
