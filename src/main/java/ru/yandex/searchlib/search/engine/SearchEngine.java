/*
 * Contract for building a search URI from query text, voice flag, request method and decorator,
 * plus a homepage URI.
 */
package ru.yandex.searchlib.search.engine;

import android.content.Context;
import android.net.Uri;

import ru.yandex.searchlib.deeplinking.UrlDecorator;

public interface SearchEngine {

    Uri getSearchUri(Context context, String text, boolean voice, int reqMethod,
                     UrlDecorator decorator);

    Uri getHomepageUri(Context context);
}
