/*
 * A navigation suggest that carries a JSON payload and an optional search text, reported with the
 * div type code. It is built through NavigationSuggest's short constructor. Its show text and
 * short URL are therefore empty, its meta, referer and URL parameters are null, and it is neither
 * deletable nor insertable. Copies with a new address keep the text, weight, sources, JSON object
 * and search text.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class DivSuggest extends NavigationSuggest {

    public final JSONObject json;
    /**
     * Mutable; callers set it after construction, and both copy methods carry it over.
     */
    public String searchText;

    public DivSuggest(@NonNull String text,
                      double weight,
                      @NonNull Uri url,
                      @NonNull String sourceType,
                      @Nullable String serverSrc,
                      @Nullable JSONObject json) {
        super(
                text,
                "",
                weight,
                "",
                url,
                sourceType,
                serverSrc
        );
        this.json = json;
        // getSearchText returns null until a caller assigns this field.
        this.searchText = null;
    }

    @Override
    public final String getSearchText() {
        return searchText;
    }

    @Override
    public final int getType() {
        return BaseSuggest.TYPE_OBJECT_DIV;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final DivSuggest that = (DivSuggest) o;
        // Payloads are compared by their serialized text, and two null payloads are equal.
        return Objects.equals(json == null ? null : json.toString(),
                that.json == null ? null : that.json.toString())
                && Objects.equals(searchText, that.searchText);
    }

    @NonNull
    @Override
    public final FullSuggest copyWithUri(@NonNull Uri url,
                                         @Nullable String referer,
                                         @Nullable Map<String, String> urlRequiredParams) {
        // referer and urlRequiredParams are not passed on, so the short constructor leaves both
        // null in the copy. The same JSONObject instance is shared with the original.
        DivSuggest suggest = new DivSuggest(getText(), mWeight, url, mSourceType, mServerSrc, json);
        suggest.searchText = this.searchText;
        return suggest;
    }

    @NonNull
    @Override
    public final NavigationSuggest copyNavigationWithUri(@NonNull Uri url, @Nullable String referer, @Nullable Map<String, String> urlRequiredParams) {
        // Built the same way as in copyWithUri, so both copy paths give the same result.
        DivSuggest suggest = new DivSuggest(getText(), mWeight, url, mSourceType, mServerSrc, json);
        suggest.searchText = this.searchText;
        return suggest;
    }

    @Override
    public final int hashCode() {
        // JSONObject has no value-based hashCode, so its text is hashed as in equals
        return Objects.hash(
                super.hashCode(),
                json == null ? null : json.toString(),
                searchText
        );
    }

    @Override
    @NonNull
    public final String toString() {
        return "DivSuggest{" + describe() + "}";
    }
}
