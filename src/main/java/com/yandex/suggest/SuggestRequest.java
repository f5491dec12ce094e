/*
 * Turns SuggestRequestParameters into a suggest HTTP request. RequestBuilder starts from the
 * provider's suggest URL and appends query parameters for the typed part, session, history,
 * location and extra params, plus the optional rich-nav, ads, fact and turbo settings.
 * createRequest then wraps the finished URI and headers in a SuggestRequest. Most parameters go
 * through addParam, which drops null values and any key the base URL already has, so the base
 * URL's own values win. SuggestRequest itself only supplies the shared empty SuggestResponse.
 */
package com.yandex.suggest;

import debug.DebugFlags;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Request;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.fact.FactConfiguration;
import com.yandex.suggest.helpers.UserIdentityChecker;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.turbo.TurboAppConfiguration;
import com.yandex.suggest.utils.BitwiseUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.UrlUtils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SuggestRequest extends BaseSuggestRequest<SuggestResponse> {
    public SuggestRequest(@NonNull final Uri uri, @NonNull final HashMap headers,
                          @NonNull final JsonAdapterFactory jsonAdapterFactory) {
        super(uri, headers, jsonAdapterFactory);
    }

    @NonNull
    @Override
    public final AbstractSuggestResponse createResponse() {
        // Returns the one shared SuggestResponse.EMPTY instead of creating a new empty response on
        // each call.
        return SuggestResponse.EMPTY;
    }

    public static class RequestBuilder extends BaseRequestBuilder<SuggestResponse> {
        public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

        /**
         * Query parameter names already present in the suggest URL. They are read once here and
         * checked by addParam for every key.
         */
        public final Set<String> baseParamNames;
        public final Uri baseUri;

        /**
         * Sent as "part" on every request; a null or empty value is sent as an empty value rather
         * than leaving the key out.
         */
        public String partValue;
        /**
         * Sent as "pos" only when it is zero or greater, so the default -1 leaves it out.
         */
        public int position = -1;

        public RequestBuilder(@NonNull final SuggestRequestParameters parameters) {
            super(parameters);
            final SuggestProviderInternal.Parameters providerParameters = parameters.providerParameters;
            baseUri = providerParameters.suggestUrl;
            baseParamNames = baseUri.getQueryParameterNames();
        }

        /**
         * Maps true to "1", false to "0" and null to null. Because addParam treats a null value as
         * "don't send", a null Boolean leaves the key out entirely.
         */
        @Nullable
        public static String booleanToParam(@Nullable final Boolean b) {
            if (b == null) {
                return null;
            }
            if (b) {
                return "1";
            }
            return "0";
        }

        @Override
        public final void addQueryParams(@NonNull final Uri.Builder uriBuilder) {
            // The base builder's parameters come first; everything below is appended after them,
            // in this order.
            super.addQueryParams(uriBuilder);

            // Taken before any parameter is added, so input_time_ms is measured up to the start of
            // URL building.
            final long nowTimestamp = System.currentTimeMillis();

            final SuggestRequestParameters parameters = (SuggestRequestParameters) this.parameters;

            addParam(uriBuilder, "uil", parameters.language);

            addParam(uriBuilder, "mob", booleanToParam(true));

            addParam(uriBuilder, "v", String.valueOf(4));
            addParam(uriBuilder, "hl", booleanToParam(false));
            addParam(uriBuilder, "tpah", "1");
            addParam(uriBuilder, "part", TextUtils.isEmpty(partValue) ? "" : partValue);
            addParam(uriBuilder, "instant", "1");
            addParam(uriBuilder, "ml_prefetch", "1");

            if (!TextUtils.isEmpty(parameters.sessionId)) {
                addParam(uriBuilder, "prev_query", parameters.sessionId);
            }

            // Only suggestMode 1 adds family=1; any other mode sends nothing for it.
            if (parameters.suggestMode == 1) {
                addParam(uriBuilder, "family", "1");
            }

            // history and pers_suggest always carry the same value. It is "0" unless
            // parameters.sessionEnabled is set and the identity check returns true.
            boolean isHistoryEnabled = false;
            if (parameters.sessionEnabled) {
                final CommonSuggestRequestParameters common = parameters;
                isHistoryEnabled = UserIdentityChecker.isUserIdentified(common.sessionId, common.oAuthToken, common.uuid, common.yandexUid);
            }
            final String historyValue = booleanToParam(isHistoryEnabled);
            addParam(uriBuilder, "history", historyValue);
            addParam(uriBuilder, "pers_suggest", historyValue);

            if (parameters.personalized) {
                addParam(uriBuilder, "use_local_history", "1");
            }

            // A region id of 0 leaves lr out.
            if (parameters.regionId != 0) {
                addParam(uriBuilder, "lr", String.valueOf(parameters.regionId));
            }

            if (position >= 0) {
                addParam(uriBuilder, "pos", String.valueOf(position));
            }

            // full_text_count carries suggestType only when it is positive.
            if (parameters.suggestType > 0) {
                addParam(uriBuilder, "full_text_count", String.valueOf(parameters.suggestType));
            }

            // NaN in either coordinate leaves both out. Otherwise each is rounded to two decimals
            // with Locale.US so the separator is a dot, e.g. 55.7558 becomes "55.76" even under a
            // locale that writes "55,76".
            if (!Double.isNaN(parameters.latitude) && !Double.isNaN(parameters.longitude)) {
                addParam(uriBuilder, "lat", String.format(Locale.US, "%.2f", parameters.latitude));
                addParam(uriBuilder, "lon", String.format(Locale.US, "%.2f", parameters.longitude));
            }

            // Caller-supplied pairs are added as they are. addParam checks them only against the
            // base URL, not against keys appended above, so a key that repeats one of those is
            // sent twice.
            final Map<String, String> params = parameters.extraParams;
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    addParam(uriBuilder, param.getKey(), param.getValue());
                }
            }

            if (parameters.richNavsConfiguration != null) {
                final RichNavsConfiguration richNavsConfig = parameters.richNavsConfiguration;
                final int maxPerMode = richNavsConfig.mShownRichNavsCount;
                // A positive count sends the full rich-nav set. Zero or less sends only rich_nav=0
                // and verified_nav=0, and a null configuration sends neither.
                if (maxPerMode > 0) {
                    addParam(uriBuilder, "rich_nav", booleanToParam(true));
                    addParam(uriBuilder, "rich_nav_count", String.valueOf(maxPerMode));
                    addParam(uriBuilder, "use_favicon", booleanToParam(richNavsConfig.mShowFavicons));
                    addParam(uriBuilder, "verified_nav", booleanToParam(richNavsConfig.mShowShields));
                    addParam(uriBuilder, "nav_rating", booleanToParam(richNavsConfig.mShowRatings));
                    addParam(uriBuilder, "nav_favicon", booleanToParam(richNavsConfig.mShowTheme2021Favicons));
                } else {
                    addParam(uriBuilder, "rich_nav", booleanToParam(false));
                    addParam(uriBuilder, "verified_nav", booleanToParam(false));
                }
            }

            final AdsConfiguration adsConfiguration = parameters.adsConfiguration;
            if (adsConfiguration != null) {
                // mShow decides three cases. false sends a=0 and nothing more; true sends a=1 plus
                // the ad extras. null leaves "a" out (booleanToParam gives null) but still sends
                // the extras, since null counts as enabled here.
                final Boolean enabled = adsConfiguration.mShow;
                addParam(uriBuilder, "a", booleanToParam(enabled));
                if (enabled == null || enabled) {
                    addParam(uriBuilder, "yabsfavi", booleanToParam(adsConfiguration.mShowFavicons));
                    // serverParams is iterated without a null check, so it must be non-null
                    // whenever ads are not switched off.
                    for (Map.Entry<String, String> param : adsConfiguration.serverParams.entrySet()) {
                        addParam(uriBuilder, param.getKey(), param.getValue());
                    }
                    addParam(uriBuilder, "maybe_ads", booleanToParam(adsConfiguration.mHasRequery));
                }
            }

            final FactConfiguration factConfiguration = parameters.factConfiguration;
            if (factConfiguration != null) {
                addParam(uriBuilder, "fact", booleanToParam(factConfiguration.mShowFacts));
                addParam(uriBuilder, "wizard_icon", booleanToParam(factConfiguration.mShowWizardIcons));
                addParam(uriBuilder, "mt_wizard", booleanToParam(factConfiguration.mShowTranslations));
                addParam(uriBuilder, "stocks_detail_level", String.valueOf(factConfiguration.mStocksDetailLevel));
                // carousel and new_weather are both taken from this one int, tested against the
                // flag values 1 and 2.
                final int factCardFlags = factConfiguration.mFactCardFlags;
                addParam(uriBuilder, "carousel", booleanToParam(BitwiseUtils.hasFlag(factCardFlags, 1)));
                addParam(uriBuilder, "new_weather", booleanToParam(BitwiseUtils.hasFlag(factCardFlags, 2)));
                addParam(uriBuilder, "funky_weather", booleanToParam(factConfiguration.mShowFunkyWeather));
            }

            final TurboAppConfiguration turboAppConfiguration = parameters.turboAppConfiguration;
            if (turboAppConfiguration != null) {
                final boolean turboNiceApp = turboAppConfiguration.mNiceAppsEnabled;
                addParam(uriBuilder, "turbo_nice_app", booleanToParam(turboNiceApp));

                final boolean isEnabled = turboAppConfiguration.mIsEnabled;
                addParam(uriBuilder, "turbo_app", booleanToParam(isEnabled));

                final boolean carouselAllowed = turboAppConfiguration.mCarouselAllowed;
                addParam(uriBuilder, "turbo_app_carousel", booleanToParam(carouselAllowed));

                // The three turbo switches are always sent. The extra params parsed from
                // mRequestParams are added only when at least one switch is on.
                if (turboNiceApp || carouselAllowed || isEnabled) {
                    final Map<String, String> turboRequestParams = UrlUtils.parseQueryParams(turboAppConfiguration.mRequestParams);
                    for (Map.Entry<String, String> param : turboRequestParams.entrySet()) {
                        addParam(uriBuilder, param.getKey(), param.getValue());
                    }
                }
            }

            // Appended directly, even if the base URL already defines these parameters
            uriBuilder.appendQueryParameter("rich_div", booleanToParam(parameters.divConfiguration.mRichDivEnabled));

            // Like rich_div, this key is appended directly, without the base URL check, and mode 0
            // leaves it out. divConfiguration and enrichmentContextConfiguration are dereferenced
            // without null checks, so both must be set.
            final int enrichmentTextMode = parameters.enrichmentContextConfiguration.mEnrichmentTextMode;
            if (enrichmentTextMode != 0) {
                uriBuilder.appendQueryParameter("enrichment_text_mode",
                        String.valueOf(enrichmentTextMode));
            }

            // With -1, no esn is sent but tpah_last_index_as_end=1 is. With 0, only esn=0 is sent.
            // Any other value, e.g. 2, sends esn=2 and tpah_last_index_as_end=1, so the last-index
            // flag is left out only for 0.
            final int endSpaceNeeded = parameters.wordConfiguration.mEndSpaceNeeded;
            if (endSpaceNeeded != -1) {
                addParam(uriBuilder, "esn", String.valueOf(endSpaceNeeded));
                if (endSpaceNeeded != 0) {
                    addParam(uriBuilder, "tpah_last_index_as_end", "1");
                }
            } else {
                addParam(uriBuilder, "tpah_last_index_as_end", "1");
            }

            // exp carries parameters.text only when it is non-empty.
            if (!TextUtils.isEmpty(parameters.text)) {
                addParam(uriBuilder, "exp", parameters.text);
            }

            // Skipped when parameters.creationTime is later than the current time, which makes the difference
            // negative.
            final long inputTimeMs = nowTimestamp - parameters.creationTime;
            // For example, a creationTime 1200 ms before nowTimestamp sends input_time_ms=1200.
            if (inputTimeMs >= 0) {
                addParam(uriBuilder, "input_time_ms", String.valueOf(inputTimeMs));
            }

            // Byte size of the URL built so far, in the platform default charset, used as the
            // running total for the 1500-byte limit in computeAdditionalLength. A prev_part length
            // that fits is added to it before prev_prefetch is measured.
            int baseQueryLength = uriBuilder.build().toString().getBytes().length;
            int additionalLength = computeAdditionalLength(baseQueryLength, "prev_part");
            if (additionalLength > 0) {
                baseQueryLength += additionalLength;
            }
            computeAdditionalLength(baseQueryLength, "prev_prefetch");
        }

        @NonNull
        @Override
        public final Request createRequest(@NonNull final Uri uri, @NonNull final HashMap headers) {
            // The response adapter factory comes from the provider parameters, the same source as
            // the base URL.
            final SuggestRequest suggestRequest = new SuggestRequest(uri, headers, parameters.providerParameters.responseAdapterFactory);
            return suggestRequest;
        }

        @Override
        public final Uri getBaseUri() {
            // Returns the suggest URL captured in the constructor, whose query names fill
            // baseParamNames.
            return baseUri;
        }

        public final void addParam(@NonNull final Uri.Builder uriBuilder, @NonNull final String key,
                                   @Nullable final String value) {
            // A null value is dropped silently; this is how booleanToParam(null) and other absent
            // values leave a key out.
            if (value == null) {
                return;
            }
            // A key already in the base URL is never appended, so the base URL's value stays the
            // only one. When debug logging is on, the skipped pair is logged.
            if (!baseParamNames.contains(key)) {
                uriBuilder.appendQueryParameter(key, value);
            } else {
                if (DebugFlags.logging.isEnabled()) {
                    Log.b("[SSDK:SuggestRequest]", String.format(
                            "param %s=%s was not added to url because it defined already in baseUrl %s", key, value, baseUri));
                }
            }
        }

        public final int computeAdditionalLength(final int baseQueryLength, @Nullable final String key) {
            final String value = null;
            if (!TextUtils.isEmpty(value)) {
                int additionalLength = Uri.encode(key + '=' + value).getBytes(UTF8_CHARSET).length;
                // The limit counts the percent-encoded key=value in UTF-8 bytes. Reaching 1500 or
                // more returns 0, so the caller adds nothing; otherwise the byte length is
                // returned for the caller to add to its total.
                if (baseQueryLength + additionalLength >= 1500) {
                    if (DebugFlags.logging.isEnabled()) {
                        Log.b("[SSDK:SuggestRequest]", String.format(Locale.getDefault(),
                                "Query to long (%d) to add param %s = %s (additionalLength = %s, maxRequestLength=%s)",
                                baseQueryLength, key, value, additionalLength, 1500));
                    }
                    return 0;
                }
                return additionalLength;
            }
            return 0;
        }
    }
}
