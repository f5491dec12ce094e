/*
 * Moshi data holder for a history entry: a title and a url, stored under the JSON keys "title" and
 * "url".
 */
package ru.yandex.searchlib.json.moshi.dto.history;

import com.squareup.moshi.Json;

public class SearchItemJson {

    @Json(name = "title")
    public String Title;

    @Json(name = "url")
    public String Url;

    public SearchItemJson() {
    }

    public SearchItemJson(final String title, final String url) {
        Title = title;
        Url = url;
    }
}
