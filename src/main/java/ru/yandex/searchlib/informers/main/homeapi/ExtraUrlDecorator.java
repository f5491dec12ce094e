package ru.yandex.searchlib.informers.main.homeapi;

import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

import ru.yandex.searchlib.deeplinking.UrlParamsDecorator;

/**
 * Adds to the informers' request what the other decorators do not: the device's time zone, by
 * which the server dates its weather and rates.
 */
class ExtraUrlDecorator extends UrlParamsDecorator {

    @Override
    protected Map<String, String> buildParams() {
        return Collections.singletonMap("tz", TimeZone.getDefault().getID());
    }
}
