package ru.yandex.searchlib.json.moshi.dto;

import com.b.a.i;

import java.util.List;

public class TrendResponseJson {

    @i(a = "age")
    public long Age;

    @i(a = "queries")
    public List<String> Queries;

    /**
     * The only constructor; every instance needs an age and a query list.
     */
    public TrendResponseJson(final long age, final List<String> queries) {
        Age = age;
        Queries = queries;
    }
}
