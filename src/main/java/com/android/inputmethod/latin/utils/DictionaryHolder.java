/*
 * Looks up a raw resource id for a dictionary by prefixing its name with "main_" and searching the
 * app's package.
 */
package com.android.inputmethod.latin.utils;

import android.content.res.Resources;

import ru.yandex.androidkeyboard.base.config.AppConstants;

public class DictionaryHolder {
    private static final String DICT_PREFIX = "main_";
    private static final String RESOURCE_TYPE = "raw";

    public static int getResourceId(Resources resources, String name) {
        return resources.getIdentifier(DICT_PREFIX + name, RESOURCE_TYPE, AppConstants.PACKAGE_NAME);
    }
}
