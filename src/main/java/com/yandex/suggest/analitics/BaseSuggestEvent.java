/*
 * Adds the suggest's place in the list, its text, type and server source, its URL for the types
 * checked below, and the user's query to the base event JSON.
 */
package com.yandex.suggest.analitics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseSuggestEvent extends BaseAnalyticsEvent {

    @Nullable
    public final BaseSuggest suggest;
    @Nullable
    public final String query;
    @Nullable
    public final SuggestPosition position;

    public BaseSuggestEvent(@Nullable final BaseSuggest suggest,
                            @Nullable final SuggestPosition position,
                            @Nullable final SuggestState state,
                            @NonNull final String type,
                            @Nullable final String query) {
        super(type, state);
        this.suggest = suggest;
        this.position = position;
        this.query = query;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = super.toJson();
        final JSONObject suggestParams = new JSONObject();

        // Index, group and sub-index map to Position, Row and Column; with no position these keys
        // are left out.
        if (position != null) {
            suggestParams.put("Position", position.index);
            suggestParams.put("Row", position.group);
            suggestParams.put("Column", position.subIndex);
        }

        if (suggest != null) {
            final BaseSuggest usedSuggest = suggest;

            suggestParams.put("Text", usedSuggest.getText());
            suggestParams.put("Type", usedSuggest.getType());
            suggestParams.put("ServerSrc", usedSuggest.getServerSrc());

            final int suggestType = usedSuggest.getType();
            // Navigation suggests and types 2 and 3 are cast to FullSuggest, along with any actual
            // FullSuggest. Such suggests must be FullSuggest instances, or the cast throws
            // ClassCastException.
            if (SuggestHelper.isNavigationType(usedSuggest)
                    || suggestType == 2
                    || suggestType == 3
                    || usedSuggest instanceof FullSuggest) {
                final FullSuggest fullSuggest = (FullSuggest) usedSuggest;

                suggestParams.put("Url", fullSuggest.url);

            }
        }
        // SuggestParams_ is added even when it is empty, and a null query is written as an empty
        // string.
        json.put("SuggestParams_", suggestParams);
        json.put("UserQuery", stringOrEmpty(query));
        return json;
    }
}
