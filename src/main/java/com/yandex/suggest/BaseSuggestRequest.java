/*
 * Describes a GET suggest request with no body, made of a URI, a header map and a JSON adapter
 * factory; subclasses supply the response object that the parser fills. The nested builder
 * assembles it in build(): it expands the subclass's base URI and fills a fresh header map with
 * user agent, Host, OAuth authorization and cookies from the common parameters. It then appends
 * query parameters unless it is a NoResponseRequest builder, and passes the resulting URI and
 * headers to the subclass's createRequest.
 */
package com.yandex.suggest;

import debug.DebugFlags;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseSuggestRequest<T extends AbstractSuggestResponse> implements Request<T> {

    public final Uri mUri;
    public final HashMap mHeaders;
    public final JsonAdapterFactory mParserFactory;

    public BaseSuggestRequest(Uri uri,
                              HashMap headers,
                              JsonAdapterFactory parserFactory) {
        mUri = uri;
        mHeaders = headers;
        mParserFactory = parserFactory;
    }

    @Override
    public final Parser getResponseParser() {
        // Each call pairs a new adapter from the factory with whatever createResponse returns, so
        // the parser writes into that response object.
        return new BaseSuggestParser<>(mParserFactory.get(), createResponse());
    }

    public abstract AbstractSuggestResponse createResponse();

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public byte[] getBody() {
        // Suggests requests don't use body
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public final Map getHeaders() {
        // Returns the stored map itself, so entries a caller adds change this request's headers.
        return mHeaders;
    }

    @Override
    public final Uri getUrl() {
        return mUri;
    }

    public abstract static class BaseRequestBuilder<R extends AbstractSuggestResponse> {

        public final CommonSuggestRequestParameters parameters;

        public BaseRequestBuilder(CommonSuggestRequestParameters parameters) {
            this.parameters = parameters;
        }

        public String getUserAgent() {
            return "YandexSuggestSdk";
        }

        public abstract Uri getBaseUri();

        /**
         * Merges name=value into the single "cookie" header, separated by "; ": with "yandexuid=1"
         * already present, adding Session_id=abc gives "yandexuid=1; Session_id=abc". The old
         * header is kept as it is, instead of having the pair appended, only when debug logging is
         * enabled and the old header already contains that pair.
         */
        public static void addCookie(String name, HashMap headers, String value) {
            String cookie = name + "=" + value;
            String prevCookie = (String) headers.get("cookie");
            if (prevCookie != null) {
                if (DebugFlags.logging.isEnabled() && prevCookie.contains(cookie)) {
                    if (DebugFlags.logging.isEnabled()) {
                        DebugFlags.logging.isEnabled();
                    }
                    cookie = prevCookie;
                } else {
                    cookie = prevCookie + "; " + cookie;
                }
            }
            headers.put("cookie", cookie);
        }

        /**
         * A null user agent omits User-Agent, and a base URI without a host sends Host: yandex.ru.
         * Token and cookie values that are null or empty are skipped, and cookies accumulate in
         * the order yandexuid, Session_id, i.
         */
        public void addHeaders(HashMap headers) {
            // User agent
            final String userAgent = getUserAgent();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }

            // Host
            String host = getBaseUri().getHost();
            if (host == null) {
                host = "yandex.ru";
            }
            headers.put("Host", host);

            if (!TextUtils.isEmpty(parameters.oAuthToken)) {
                headers.put("Authorization", "OAuth " + parameters.oAuthToken);
            }
            if (!TextUtils.isEmpty(parameters.yandexUid)) {
                addCookie("yandexuid", headers, parameters.yandexUid);
            }
            if (!TextUtils.isEmpty(parameters.sessionId)) {
                addCookie("Session_id", headers, parameters.sessionId);
            }
            if (!TextUtils.isEmpty(parameters.iCookie)) {
                addCookie("i", headers, parameters.iCookie);
            }
        }

        public void addQueryParams(Uri.Builder builder) {
            // suggest_reqid and srv are always appended, while device_id and uuid are added only
            // when non-empty.
            builder.appendQueryParameter("suggest_reqid", parameters.requestId);

            if (!TextUtils.isEmpty(parameters.deviceId)) {
                builder.appendQueryParameter("device_id", parameters.deviceId);
            }
            if (!TextUtils.isEmpty(parameters.uuid)) {
                builder.appendQueryParameter("uuid", parameters.uuid);
            }
            builder.appendQueryParameter("srv", parameters.providerParameters.srv);
        }

        public abstract Request createRequest(Uri uri, HashMap headers);

        public final Request build() {
            final Uri.Builder builder = getBaseUri().buildUpon();

            // A new map is made on each build, so two requests from one builder never share a
            // header map.
            final HashMap headers = new HashMap<>(4);
            addHeaders(headers);

            if (!(this instanceof NoResponseRequest.RequestBuilder)) {
                addQueryParams(builder);
            }

            return createRequest(builder.build(), headers);
        }
    }
}
