/*
 * A navigation suggest for turbo apps, whose type code is chosen by the caller and whose meta is a
 * TurboAppSuggestMeta. It is never insertable, and equality and hashing add the type code. Both
 * copy paths build a new TurboAppSuggest with the same code and meta but a new address, referer
 * and URL parameters.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;

import java.util.Map;
import java.util.Objects;

public class TurboAppSuggest extends NavigationSuggest {

    /**
     * Returned by getType as is; SuggestHelper.isNavigationType is true for any code because the
     * class is a NavigationSuggest.
     */
    public final int suggestType;

    public TurboAppSuggest(@NonNull String mText,
                           @NonNull String mShowText,
                           double weight,
                           @NonNull String shortUrl,
                           @NonNull Uri url,
                           @Nullable String referer,
                           @Nullable Map<String, String> urlRequiredParams,
                           @NonNull String sourceType,
                           @Nullable String serverSrc,
                           int suggestType,
                           @Nullable TurboAppSuggestMeta meta,
                           boolean deletable) {
        // Insertable is fixed to false; the meta goes up as a NavigationSuggestMeta.
        super(mText, mShowText, weight, shortUrl, url, referer, urlRequiredParams, sourceType, serverSrc, meta, deletable, false);
        this.suggestType = suggestType;
    }

    @Override
    public final int getType() {
        return suggestType;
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
        final TurboAppSuggest that = (TurboAppSuggest) o;
        return suggestType == that.suggestType;
    }

    @NonNull
    @Override
    public final FullSuggest copyWithUri(@NonNull Uri url,
                                         @Nullable String referer,
                                         @Nullable Map<String, String> urlRequiredParams) {
        // Goes through copyNavigationWithUri, so the copy stays a TurboAppSuggest.
        return copyNavigationWithUri(url, referer, urlRequiredParams);
    }

    @Nullable
    @Override
    public final BaseSuggestMeta getMeta() {
        // The constructor only accepts a TurboAppSuggestMeta, so this cast holds, and a null meta
        // stays null.
        return (TurboAppSuggestMeta) meta;
    }

    @NonNull
    @Override
    public final NavigationSuggest copyNavigationWithUri(@NonNull Uri url,
                                                         @Nullable String referer,
                                                         @Nullable Map<String, String> urlRequiredParams) {
        // This local shadows the field, narrowed to the type the constructor needs.
        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) this.meta;
        return new TurboAppSuggest(getText(), description, mWeight, shortUrl, url,
                referer, urlRequiredParams,
                mSourceType, mServerSrc, suggestType, meta, mDeletable);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                super.hashCode(),
                suggestType
        );
    }

    /**
     * NavigationSuggest.getMeta and copyNavigationWithUri call this hook; getMeta is also
     * overridden directly here.
     */
    @Nullable
    @Override
    public final NavigationSuggestMeta getNavigationMeta() {
        return (TurboAppSuggestMeta) meta;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TurboAppSuggest{" + describe() + "}";
    }
}
