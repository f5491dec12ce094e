/*
 * Extends LocationUrlDecorator's lat and lon parameters with the fix's age, its accuracy and a
 * combined ll value. paramCount and putLocationParams hook into the base buildParams, which sizes
 * the map and adds nothing when no location is available.
 */
package ru.yandex.searchlib.deeplinking;

import android.location.Location;

import java.util.Locale;
import java.util.Map;

import ru.yandex.searchlib.util.LocationProvider;

/**
 * Uses location provider to get req location parameters.
 */
public class FullLocationUrlDecorator extends LocationUrlDecorator {
  private final RecencyCalculator recencyCalculator;

  public FullLocationUrlDecorator(final LocationProvider locationProvider, final RecencyCalculator recencyCalculator) {
    super(locationProvider);
    this.recencyCalculator = recencyCalculator;
  }

  @Override
  protected Map<String, String> buildParams() {
    return super.buildParams();
  }

  @Override
  public int paramCount() {
    // Three more than the base count, one per extra parameter put below; change the two together.
    return super.paramCount() + 3;
  }

  @Override
  public void putLocationParams(final Location location, final Map<String, String> params) {
    super.putLocationParams(location, params);
    // Age is elapsedRealtime minus the fix time: at 10,000 ms with a fix at 7,500,000,000 ns it is
    // 2500.
    params.put("location_recency", String.valueOf(RecencyCalculator.getLocationAgeMillis(location)));

    final float accuracy = location.getAccuracy();
    params.put("location_accuracy", String.format(Locale.US, "", accuracy));
    params.put("ll", formatCoordinate(location.getLatitude()) + "," + formatCoordinate(location.getLongitude()));
  }
}
