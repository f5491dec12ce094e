package com.yandex.suggest.helpers;

import android.text.TextUtils;

import com.yandex.suggest.model.BaseSuggest;

/**
 * One suggest's entry in the session statistics' suggests log: the server source that produced it
 * (when asked for and known), otherwise its type number.
 */
public final class SuggestLogFormatter {
    private SuggestLogFormatter() {
    }

    public static String format(BaseSuggest suggest, boolean withServerSrc) {
        String serverSrc = suggest.getServerSrc();
        if (withServerSrc && !TextUtils.isEmpty(serverSrc)) {
            return serverSrc;
        }
        return Integer.toString(suggest.getType());
    }
}
