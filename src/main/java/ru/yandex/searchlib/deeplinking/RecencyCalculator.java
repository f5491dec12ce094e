package ru.yandex.searchlib.deeplinking;

import android.location.Location;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class RecencyCalculator {
  private static volatile RecencyCalculator instance;
  private static final Object lock = new Object();

  private RecencyCalculator() {
  }

  public static RecencyCalculator getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new RecencyCalculator();
        }
      }
    }
    return instance;
  }

  /** The shared calculator, by the name the search popup asks for it. */
  public static RecencyCalculator getDefault() {
    return getInstance();
  }

  /**
   * Age of the location fix in milliseconds.
   *
   * @param location location
   */
  public static long getLocationAgeMillis(final Location location) {
    return SystemClock.elapsedRealtime() - TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
  }
}
