/*
 * JSON shape of a trend response: a long under "age" and a list of query strings under "queries".
 * The only constructor takes both values.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.Json;

import java.util.List;

public class TrendResponseJson {

    @Json(name = "age")
    public long Age;

    @Json(name = "queries")
    public List<String> Queries;

    public TrendResponseJson(final long age, final List<String> queries) {
        Age = age;
        Queries = queries;
    }
}
