/*
 * Builds the URIs the library opens for a search and for the homepage, starting from URL string
 * resources and adding query parameters through URL decorators. getSearchUri picks a path by
 * whether LocationProvider has a location. With one, the plain search URI from buildSearchUri gets
 * location and reqmethod parameters on top. Without one, buildFallbackUri nests the whole search
 * URI as the url parameter of the geolocation URL, next to a Base64 blob of network info, voice
 * flag and request method. The clid from ClidManager and bar experiments from
 * NotificationPreferences are read again on each call, not cached.
 */
package ru.yandex.searchlib.search.engine;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.collection.ArrayMap;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.CombinedUrlDecorator;
import ru.yandex.searchlib.deeplinking.FullLocationUrlDecorator;
import ru.yandex.searchlib.deeplinking.IdsUrlDecorator;
import ru.yandex.searchlib.deeplinking.RecencyCalculator;
import ru.yandex.searchlib.deeplinking.UrlDecorator;
import ru.yandex.searchlib.deeplinking.UrlDecoratorFactory;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.search.SearchUriHelper;
import ru.yandex.searchlib.util.LocationProvider;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Uris;

final class YandexSearchEngine implements SearchEngine {

    private static final String LOG_TAG = "[SL:YandexSearchEngine]";

    private final LocationProvider locationProvider;
    private final ClidManager clidManager;
    private final NotificationPreferences notificationPreferences;
    private final UrlDecorator urlDecorator;

    YandexSearchEngine(final IdsProvider idsProvider,
                       final LocationProvider locationProvider,
                       final ClidManager clidManager,
                       final NotificationPreferences notificationPreferences) {
        this.locationProvider = locationProvider;
        this.clidManager = clidManager;
        this.notificationPreferences = notificationPreferences;
        // Applied only in buildFallbackUri, on the outer geolocation URL; the plain search URI and
        // the homepage URI never get these ids from here.
        urlDecorator = new IdsUrlDecorator(idsProvider, true, false);
    }

    private static void putAppId(final Map<String, String> params,
                                 final AppEntryPoint entryPoint) {
        final String appId;
        final String id = entryPoint.getType();
        // A null type would make this string switch throw NullPointerException, so the entry point
        // must report a type; any type other than the two below adds no app_id.
        switch (id) {
            case "bar":
                appId = "ru.yandex.searchlib";
                break;
            case "widget":
                appId = "ru.yandex.widget";
                break;
            default:
                appId = null;
                break;
        }
        if (!TextUtils.isEmpty(appId)) {
            params.put("app_id", appId);
        }
    }

    private static void putClid(final Map<String, String> params,
                                final String clid) {
        if (!TextUtils.isEmpty(clid)) {
            params.put("clid", clid);
        }
    }

    private static void putBarExp(final Map<String, String> params,
                                  final NotificationPreferences notificationPreferences) {
        // Put on every call, even when the experiments string is empty, unlike clid and app_id,
        // which are skipped when empty.
        params.put("bar_exp", notificationPreferences.getBarExperiments());
    }

    private static void putTextParams(final Map<String, String> params,
                                      final String text) {
        params.put("text", text);
        params.put("app", "lib");
        // Literal value, identical on every search URI built here.
        params.put("app_version", "6024001");
    }

    private static void putRequestMethod(final Map<String, String> params,
                                         final int reqMethod
    ) {
        final String value;
        // Maps the caller's code: 0 gives history, 1 gives input, and any other value, e.g. 2 or
        // -1, gives suggest, so the parameter is always present.
        switch (reqMethod) {
            case 0:
                value = "history";
                break;
            case 1:
                value = "input";
                break;
            default:
                value = "suggest";
                break;
        }
        params.put("reqmethod", value);
    }

    private static void putVoiceFlag(final Map<String, String> params,
                                     final boolean voice) {
        // A spoken query adds qvoice=1; a typed one adds nothing rather than qvoice=0.
        if (voice) {
            params.put("qvoice", "1");
        }
    }

    private String getClid() {
        try {
            // An interrupt while waiting yields null, which putClid treats as no clid, so the URI
            // is still built.
            return clidManager.getCurrentEntryPointClid();
        } catch (final InterruptedException ignored) {
        }
        return null;
    }

    private Uri buildFallbackUri(final Context context,
                                 final String text,
                                 final boolean voice,
                                 final int reqMethod,
                                 final String clid,
                                 final UrlDecorator decorator) {
        // The ordinary search URI is built first; it becomes the url parameter of the wrapper, and
        // it is returned as is when no network info can be encoded.
        final Uri uri = buildSearchUri(context, text, voice, clid, decorator);
        final String ipAddress = getLocalIpAddress();
        // Inner parameters: version=1, qvoice when voice is on, and reqmethod. On this path
        // reqmethod travels only inside the encoded blob, not as a parameter of the outer or the
        // inner search URI.
        final Map<String, String> params = new ArrayMap<>(3);
        params.put("version", "1");
        putVoiceFlag(params, voice);
        putRequestMethod(params, reqMethod);
        // Both decorators run over an empty URI, so the result carries nothing but a query string
        // holding the network info and the fixed parameters.
        final Uri searchInfoUri = new CombinedUrlDecorator.Builder()
                .addDecorator(new NetworkInfoDecorator(context, ipAddress))
                .addDecorator(UrlDecoratorFactory.ofParams(params))
                .build().decorateUri(new Uri.Builder().build());
        final String geolocation = searchInfoUri == null ? null : searchInfoUri.getEncodedQuery();
        // No URI or no query means there is nothing to send, so the plain search URI is returned
        // without the wrapper.
        if (geolocation == null) {
            return uri;
        }
        final String encodedGeolocation;
        try {
            // NO_WRAP keeps the output on one line so it stays a single parameter value; for
            // instance the text version=1 alone would encode as dmVyc2lvbj0x.
            encodedGeolocation = Base64.encodeToString(geolocation.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (final UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8; this branch only logs and keeps the plain
            // search URI.
            Log.error(LOG_TAG, "", e);
            return uri;
        }
        // The whole search URI, including its own query, is passed as one url value.
        final String encodedUrl = uri.toString();
        final Uri baseFallbackUrl = Uri.parse(context.getString(R.string.search_geolocation_url));
        final Map<String, String> params2 = new ArrayMap<>(5);
        params2.put("geolocation", encodedGeolocation);
        params2.put("url", encodedUrl);
        params2.put("saneurl", "1");
        // The clid is fetched again from ClidManager here instead of reusing the clid argument.
        final String currentEntryPointClid = getClid();
        putClid(params2, currentEntryPointClid);
        putBarExp(params2, notificationPreferences);
        // Parameters first, then the ids decorator from the constructor; the caller's decorator
        // was applied only to the inner search URI.
        Uri finalUri = new CombinedUrlDecorator.Builder()
                .addDecorator(UrlDecoratorFactory.ofParams(params2))
                .addDecorator(urlDecorator)
                .build()
                .decorateUri(baseFallbackUrl);
        // If decorating the outer URL yields null, the plain search URI is rebuilt and returned
        // instead.
        if (finalUri == null) {
            finalUri = buildSearchUri(context, text, voice, clid, decorator);
        }
        return finalUri;
    }

    /**
     * Walks every interface and its addresses in enumeration order and returns the first
     * non-loopback address, which may be IPv4 or IPv6; null when none is found or listing fails.
     */
    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> intfEnumeration = NetworkInterface.getNetworkInterfaces();
            while (intfEnumeration.hasMoreElements()) {
                final Enumeration<InetAddress> inetAddrEnumeration = intfEnumeration.nextElement().getInetAddresses();
                while (inetAddrEnumeration.hasMoreElements()) {
                    final InetAddress inetAddress = inetAddrEnumeration.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (final SocketException ex) {
            Log.error(LOG_TAG, "", ex);
        }
        return null;
    }

    private Uri buildSearchUri(final Context context,
                               final String text,
                               final boolean voice,
                               final String clid,
                               final UrlDecorator decorator) {
        final Uri uri = Uri.parse(context.getString(R.string.search_url));
        // Up to seven entries: text, app, app_version, bar_exp, and the optional qvoice, clid and
        // app_id.
        final Map<String, String> params = new ArrayMap<>(7);
        putTextParams(params, text);
        putBarExp(params, notificationPreferences);
        putVoiceFlag(params, voice);
        putClid(params, clid);
        final AppEntryPoint entryPoint = clidManager.getEntryPoint();
        putAppId(params, entryPoint);
        // Library parameters go in before the caller's decorator; a null result from the chain
        // falls back to the bare resource URL with no parameters at all.
        final Uri finalUri = new CombinedUrlDecorator.Builder()
                .addDecorator(UrlDecoratorFactory.ofParams(params))
                .addDecorator(decorator)
                .build()
                .decorateUri(uri);
        return finalUri == null ? uri : finalUri;
    }

    @Override
    public final Uri getSearchUri(final Context context,
                                  final String text,
                                  final boolean voice,
                                  final int reqMethod,
                                  final UrlDecorator decorator) {
        // Read once and passed down, so the search URI on either path uses this clid.
        final String clid = getClid();
        final Location location = locationProvider.getLocation();
        Uri uri;
        // A known location selects the direct path; with none, the fallback sends cell, wifi and
        // ip data wrapped around the search URI.
        if (location != null) {
            uri = buildSearchUri(context, text, voice, clid, decorator);
            // Used only to size the map via paramCount and fill it via putLocationParams; its own
            // decorate method is not called here.
            final FullLocationUrlDecorator locationUrlDecorator = new FullLocationUrlDecorator(locationProvider, RecencyCalculator.getInstance());
            final ArrayMap<String, String> params = new ArrayMap<>(locationUrlDecorator.paramCount());
            locationUrlDecorator.putLocationParams(location, params);
            // reqmethod shares the map with the location parameters, so on this path it becomes a
            // direct query parameter of the search URI.
            putRequestMethod(params, reqMethod);
            final Uri finalUri = UrlDecoratorFactory.ofParams(params).decorateUri(uri);
            // A null result keeps the search URI without location parameters.
            if (finalUri != null) {
                uri = finalUri;
            }
        } else {
            uri = buildFallbackUri(context, text, voice, reqMethod, clid, decorator);
        }
        Uris.logUri(LOG_TAG, uri);
        return uri;
    }

    @Override
    public final Uri getHomepageUri(final Context context) {
        // Homepage URIs carry only app=lib, clid and app_id: no text, bar_exp, voice flag or ids
        // decorator.
        final Uri uri = Uri.parse(context.getString(R.string.homepage_url));
        final Map<String, String> params = new ArrayMap<>(3);
        params.put("app", "lib");
        putClid(params, getClid());
        final AppEntryPoint entryPoint = clidManager.getEntryPoint();
        putAppId(params, entryPoint);
        final Uri finalUri = UrlDecoratorFactory.ofParams(params).decorateUri(uri);
        final Uri result = finalUri == null ? uri : finalUri;
        Log.debug(LOG_TAG, "getHomepageUri: " + result);
        return result;
    }

    /**
     * Appends cell, wifi and ip data to a URI and records in usedb which of them were added,
     * returning null when none could be added.
     */
    static class NetworkInfoDecorator implements UrlDecorator {

        private final SearchUriHelper searchUriHelper;
        /**
         * Address from getLocalIpAddress; may be null or empty, in which case no ip parameter is
         * sent.
         */
        private final String ip;

        NetworkInfoDecorator(final Context context, final String ip) {
            searchUriHelper = new SearchUriHelper(context);
            this.ip = ip;
        }

        @Override
        public Uri decorateUri(final Uri uri) {
            if (uri == null) {
                return null;
            }
            final Uri.Builder builder = uri.buildUpon();
            // Each helper appends its own parameters to the builder and reports whether it did;
            // both run even when the first one succeeds.
            final boolean appendedCellInfo = searchUriHelper.appendCellId(builder);
            final boolean appendedWifiInfo = searchUriHelper.appendWifiIds(builder);
            final boolean appendedIp;
            if (!TextUtils.isEmpty(ip)) {
                builder.appendQueryParameter("ip", ip);
                appendedIp = true;
            } else {
                appendedIp = false;
            }
            // With no data appended, null is returned rather than a URI carrying only usedb.
            if (!appendedCellInfo && !appendedWifiInfo && !appendedIp) {
                return null;
            }
            // Lists the sources in fixed order cellid, wifi, ip; with only wifi and ip appended
            // the value becomes wifi,ip.
            final StringBuilder usedDb = new StringBuilder();
            if (appendedCellInfo) {
                usedDb.append("cellid,");
            }
            if (appendedWifiInfo) {
                usedDb.append("wifi,");
            }
            if (appendedIp) {
                usedDb.append("ip,");
            }
            // Drops the trailing comma; at least one source was appended, so the length is at
            // least 3 and never goes negative.
            usedDb.setLength(usedDb.length() - 1);
            builder.appendQueryParameter("usedb", usedDb.toString());
            return builder.build();
        }

        /**
         * Only decorateUri is supported; a caller going through the builder form gets
         * UnsupportedOperationException.
         */
        @Override
        public Uri.Builder decorateBuilder(final Uri.Builder builder) {
            throw new UnsupportedOperationException();
        }
    }
}
