package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ru.yandex.searchlib.SearchLibInternalCommon;

/**
 * Builds deep-links pointing to notification buttons.
 */
public class NotificationDeepLinkBuilder extends BaseDeepLinkBuilder implements ParametrizedDeepLinkBuilder {
  private final Uri.Builder uriBuilder;

  public NotificationDeepLinkBuilder() {
    // Starts from an empty URI; only builders made by the open* methods have scheme, authority and
    // style.
    uriBuilder = Uri.EMPTY.buildUpon();
  }

  private NotificationDeepLinkBuilder(final Uri.Builder uriBuilder) {
    this.uriBuilder = uriBuilder;
  }

  @Override
  public Intent buildIntent(final Context context) {
    return createIntent(context).setData(uriBuilder.build());
  }

  @Override
  public NotificationDeepLinkBuilder appendParam(final String name, final String value) {
    uriBuilder.appendQueryParameter(name, value);
    return this;
  }

  /**
   * Builds a deep-link to the informer with the given id.
   */
  public NotificationDeepLinkBuilder openInformer(final String informerId) {
    // appendEncodedPath takes informerId as is, so it must already be URI-encoded; "weather" gives
    // the path /informer/weather.
    final Uri.Builder newBuilder = baseBuilder().path("informer").appendEncodedPath(informerId);
    return new NotificationDeepLinkBuilder(newBuilder);
  }

  /**
   * Builds a deep-link to content opened from a query.
   */
  public NotificationDeepLinkBuilder openQuery() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("content").appendQueryParameter(
        "source", "query"));
  }

  public NotificationDeepLinkBuilder openContent() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("content").appendQueryParameter(
        "source", "content"));
  }

  public NotificationDeepLinkBuilder addTrend(final String trendTitle, final String trendSource,
                                              final String trendType) {
    // Nothing is added without a title; a non-null but empty source or type is still appended.
    if (!TextUtils.isEmpty(trendTitle)) {
      uriBuilder.appendQueryParameter("trend_query", trendTitle);

      if (trendSource != null) {
        uriBuilder.appendQueryParameter("trend_meta", trendSource);
      }

      if (trendType != null) {
        uriBuilder.appendQueryParameter("trend_type", trendType);
      }
    }
    return this;
  }

  public NotificationDeepLinkBuilder openHomepage() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("homepage"));
  }

  protected Uri.Builder baseBuilder() {
    // style is the first query parameter of every open* URI and is read from the bar settings each
    // time.
    return new Uri.Builder().scheme("searchlib").authority("notification")
        .appendQueryParameter("style", getStyle());
  }

  protected String getStyle() {
    return SearchLibInternalCommon.getBarSettings().getBarStyle();
  }

  public NotificationDeepLinkBuilder openSearch() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("search").appendQueryParameter(
        "source", "search_button"));
  }

  public NotificationDeepLinkBuilder openVoice() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("voice").appendQueryParameter(
        "source", "mic_button"));
  }

  public NotificationDeepLinkBuilder openSettings() {
    return new NotificationDeepLinkBuilder(baseBuilder().path("settings").appendQueryParameter(
        "source", "settings_button"));
  }

  public NotificationDeepLinkBuilder askForTurnOff(final boolean askForTurnOff) {
    if (askForTurnOff) {
      uriBuilder.appendQueryParameter("ask_for_turn_off", Boolean.TRUE.toString());
    }
    return this;
  }
}
