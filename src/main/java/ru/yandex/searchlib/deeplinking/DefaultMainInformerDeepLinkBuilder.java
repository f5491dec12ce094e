/*
 * Appends informer-derived query parameters to a caller's ParametrizedDeepLinkBuilder and hands
 * back that same builder, typed as the caller's own subclass so calls can be chained. Each method
 * adds a parameter only when its source value is present and non-empty, so null informer data
 * leaves the builder untouched.
 */
package ru.yandex.searchlib.deeplinking;

import android.text.TextUtils;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.region.Region;

public final class DefaultMainInformerDeepLinkBuilder {
  public final <T extends ParametrizedDeepLinkBuilder> T addWeatherParams(final T builder,
                                                                          final WeatherInformerData informerData) {
    if (informerData != null) {
      final String url = informerData.getUrl();

      if (!TextUtils.isEmpty(url)) {
        builder.appendParam("weatherUrl", url);
      }

      // The region id is read only when the weather data also implements Regional; other data
      // yields no regionId.
      final Region region = informerData instanceof Regional ? ((Regional) informerData).getRegion() : null;
      final Integer geoId = region != null ? region.getId() : null;

      if (geoId != null) {
        builder.appendParam("regionId", String.valueOf(geoId));
      }
    }
    return builder;
  }

  public final <T extends ParametrizedDeepLinkBuilder> T addRatesParams(final T builder,
                                                                        final RatesInformerData informerData,
                                                                        final String informerId) {
    String ratesUrl = null;
    // Any informerId other than "rates_usd", null included, picks the EUR rate; null informer data
    // gives no rate and so no ratesUrl.
    RatesInformerData.CurrencyRate ratesInfo = "rates_usd".equals(informerId) ?
        informerData != null ? informerData.getCurrencyRate("USD") : null :
        informerData != null ? informerData.getCurrencyRate("EUR") : null;

    if (ratesInfo != null) {
      ratesUrl = ratesInfo.getUrl();
    }

    if (!TextUtils.isEmpty(ratesUrl)) {
      builder.appendParam("ratesUrl", ratesUrl);
    }

    return builder;
  }

  public final <T extends ParametrizedDeepLinkBuilder> T addTrafficParams(final T builder,
                                                                          final TrafficInformerData data) {
    if (data != null) {
      final String url = data.getUrl();

      if (!TextUtils.isEmpty(url)) {
        builder.appendParam("trafficUrl", url);
      }

      final Double latitude = data.getScore();
      final Double longitude = data.getRating();

      // lat and lon come from getScore and getRating; both must be non-null, and if either is
      // missing neither parameter is added.
      if (latitude != null && longitude != null) {
        builder.appendParam("lat", LocationUrlDecorator.formatCoordinate(latitude));
        builder.appendParam("lon", LocationUrlDecorator.formatCoordinate(longitude));
      }
    }
    return builder;
  }
}
