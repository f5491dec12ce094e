/*
 * Base for analytics events serialized as JSON. The constructor keeps the state returned by
 * SuggestState.copy. toJson adds UserParams and SessionParams objects built from that state, and
 * toString returns the JSON as text. Subclasses extend toJson and add their own fields to the
 * object it returns.
 */
package com.yandex.suggest.analitics;

import debug.DebugFlags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAnalyticsEvent {
    @Nullable
    public final SuggestState state;

    public BaseAnalyticsEvent(@NonNull final String type, @Nullable final SuggestState state) {
        this.state = SuggestState.copy(state);
    }

    /**
     * Returns "" for null and toString() otherwise, so an Integer 5 becomes "5" and an absent
     * value appears as an empty string.
     */
    public static String stringOrEmpty(@Nullable final Object possiblyNull) {
        return possiblyNull != null ? possiblyNull.toString() : "";
    }

    /**
     * With a null state the result is an empty object, and neither params block is added.
     */
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        if (state != null) {
            fillUserParamsJson(json);
            fillSessionParamsJson(json);
        }
        return json;
    }

    private void fillSessionParamsJson(@NonNull final JSONObject json) throws JSONException {
        final SuggestState localState = state;
        final JSONObject sessionParams = new JSONObject();

        // A missing search context is written as an empty string, so getQueryText is never called
        // on null.
        sessionParams.put("SearchContext", localState.mSearchContext == null ? "" : localState.mSearchContext.getQueryText());
        // The values below pass through stringOrEmpty, while WordSuggsEnabled is an int written as
        // its decimal string, so 1 becomes "1".
        sessionParams.put("Experiment", stringOrEmpty(localState.mExperimentString));

        // Количество текстовых подсказок в запросе
        sessionParams.put("TextSuggsCount", stringOrEmpty(localState.mTextSuggestsMaxCount));

        // Настройка включения фактовых подсказок
        sessionParams.put("FactSuggsEnabled", stringOrEmpty(localState.mFactConfiguration.mShowFacts));

        // Настройка записи ИРов (иркость)
        sessionParams.put("WriteHistoryEnabled", stringOrEmpty(localState.mWriteSearchHistory));

        // Настройка чтения ИРов (иркость)
        sessionParams.put("ShowHistorySuggestEnabled", stringOrEmpty(localState.mShowSearchHistory));

        // Показ словарных подсказок
        sessionParams.put("WordSuggsEnabled", Integer.toString(localState.mWordConfiguration.mEndSpaceNeeded));

        json.put("SessionParams", sessionParams);
    }

    private void fillUserParamsJson(@NonNull final JSONObject json) throws JSONException {
        final SuggestState localState = state;
        final JSONObject userParams = new JSONObject();

        userParams.put("YandexUid", stringOrEmpty(localState.mUserIdentity.yandexUidCookie));
        userParams.put("Uuid", stringOrEmpty(localState.mUserIdentity.uuid));


        userParams.put("DeviceId", stringOrEmpty(localState.mUserIdentity.deviceId));

        // Latitude and longitude are joined by a semicolon, so 55.7 and 37.6 give "55.7;37.6".
        userParams.put("LatLon", localState.mLatitude + ";" + localState.mLongitude);
        userParams.put("Region", stringOrEmpty(localState.mRegionId));
        userParams.put("LangId", stringOrEmpty(localState.mLangId));

        json.put("UserParams", userParams);
    }

    @Override
    public final String toString() {
        // On JSONException the event renders as an empty string instead of throwing.
        try {
            return toJson().toString();
        } catch (JSONException e) {
            int logLevel = Log.level;
            final DebugFlags reference = DebugFlags.logging;
            if (reference.isEnabled()) {
                reference.isEnabled();
            }
            return "";
        }
    }
}
