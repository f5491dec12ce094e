/*
 * Base for suggests that carry an address. It adds the target Uri, an optional referer and
 * optional required URL parameters to the base fields. Equality, hashing and describe each extend
 * the base version with these three values. Subclasses implement copyWithUri to build a new
 * suggest that points at another address.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

/**
 * Базовый класс для всех саджестов, имеющих урл.
 */
public abstract class FullSuggest extends IntentSuggest {

    @Nullable
    public final String referer;

    @NonNull
    public final Uri url;

    /**
     * null means no required parameters; under Objects.equals it equals only another null, not an
     * empty map.
     */
    @Nullable
    public final Map<String, String> urlRequiredParams;

    public FullSuggest(@NonNull String mText,
                       double weight,
                       @NonNull Uri url,
                       @Nullable String referer,
                       @Nullable Map<String, String> urlRequiredParams,
                       @NonNull String sourceType,
                       @Nullable String serverSrc,
                       boolean deletable,
                       boolean insertable) {
        super(mText, weight, sourceType, serverSrc, deletable, insertable);
        this.referer = referer;
        this.url = url;
        // The map is stored as given, so later changes by its owner show through q() and affect
        // equals and hashCode.
        this.urlRequiredParams = urlRequiredParams;
    }

    /**
     * This suggest's fields are final, so an override can only return a new object. Each override
     * decides which of the three given values it keeps.
     */
    @NonNull
    public abstract FullSuggest copyWithUri(@NonNull Uri uri,
                                            @Nullable String referer,
                                            @Nullable Map<String, String> urlRequiredParams);

    @Override
    public String describe() {
        return super.describe() +
                ", mUrl=" + url +
                ", mReferer='" + referer + '\'' +
                ", mUrlRequiredParams=" + urlRequiredParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FullSuggest that = (FullSuggest) o;
        // url is non-null and compared directly; referer and parameters may be null.
        return url.equals(that.url)
                && Objects.equals(referer, that.referer)
                && Objects.equals(urlRequiredParams, that.urlRequiredParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                url,
                referer,
                urlRequiredParams
        );
    }

    /** The query that the suggest searches for, by the name the search library's popup calls it. */
    public String f() {
        return getQueryText();
    }

    /** The suggest's URL parameters, by the name the search library's popup calls them. */
    public Map<String, String> q() {
        return urlRequiredParams;
    }
}
