/*
 * Reads the suggest response DTO into a SuggestResult. Each entry goes through a small mapper that
 * builds a Suggest from its query, description and fact. Writing is not supported.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.search.suggest.Suggest;
import ru.yandex.searchlib.search.suggest.SuggestResult;

public class SuggestResponseJsonAdapter {
    @FromJson
    SuggestResult fromJson(final SuggestResponseJson suggestResponseJson) {
        // A missing response or list gives null, not an empty result.
        if (suggestResponseJson == null || suggestResponseJson.Suggests == null) {
            return null;
        }
        final SuggestJsonMapper mapper = new SuggestJsonMapper();
        final List<Suggest> suggests = new ArrayList<>(suggestResponseJson.Suggests.size());
        for (final SuggestResponseJson.SuggestJson json : suggestResponseJson.Suggests) {
            // A null entry maps to a null Suggest and is kept in the list, so positions match the
            // JSON array.
            suggests.add(mapper.toSuggest(json));
        }
        return new SuggestResult(suggests);
    }

    @ToJson
    String toJson(final SuggestResult result) {
        // Serializing a SuggestResult with this adapter always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    private static class SuggestJsonMapper {
        Suggest toSuggest(final SuggestResponseJson.SuggestJson json) {
            return json == null ? null : new Suggest(json.Query, json.Description, json.Fact);
        }
    }
}
