package com.yandex.passport.common.util;

import android.net.Uri;

import com.yandex.suggest.model.BaseSuggest;

/**
 * The search page's address for a suggest: the same touch search that the Alice suggest handler
 * opens (ui.suggest2.AliceSuggestHandler.openAliceSearch), with the suggest's text as the query;
 * callers add their own parameters before building it.
 */
public final class ConfigHolder {

    private ConfigHolder() {
    }

    public static Uri.Builder searchUriBuilder(BaseSuggest suggest) {
        return new Uri.Builder().scheme("https").authority("ya.ru").path("search/touch")
                .appendQueryParameter("text", suggest.getText());
    }
}
