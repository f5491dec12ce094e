package ru.yandex.searchlib.json.moshi.dto.history;

import com.b.a.i;

/**
 * Base history entry holding a title and url; both stay null with the no-argument constructor.
 */
public class SearchItemJson {

    @i(a = "title")
    public String Title;

    @i(a = "url")
    public String Url;

    public SearchItemJson() {
    }

    public SearchItemJson(final String title, final String url) {
        Title = title;
        Url = url;
    }
}
