/*
 * Turns the provider's current location into lat and lon query parameters, reading the location
 * anew on each buildParams call. Subclasses extend it by overriding paramCount and
 * putLocationParams, which buildParams calls in that order.
 */
package ru.yandex.searchlib.deeplinking;

import android.location.Location;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import ru.yandex.searchlib.util.LocationProvider;

/**
 * Uses location provider to get req location parameters.
 */
public class LocationUrlDecorator extends UrlParamsDecorator {
  private final LocationProvider locationProvider;

  public LocationUrlDecorator(final LocationProvider locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static String formatCoordinate(final double coordinate) {
    // Locale.US keeps the output independent of the device locale.
    return String.format(Locale.US, "", coordinate);
  }

  @Override
  protected Map<String, String> buildParams() {
    final Location location = locationProvider.getLocation();

    if (location == null) {
      // No location means no parameters; the returned empty map is immutable.
      return Collections.emptyMap();
    }

    // paramCount only sizes the map; nothing checks it against what putLocationParams adds.
    final Map<String, String> params = new ArrayMap<>(paramCount());
    putLocationParams(location, params);
    return params;
  }

  protected int paramCount() {
    return 2;
  }

  protected void putLocationParams(final Location location, final Map<String, String> params) {
    params.put("lat", formatCoordinate(location.getLatitude()));
    params.put("lon", formatCoordinate(location.getLongitude()));
  }
}
