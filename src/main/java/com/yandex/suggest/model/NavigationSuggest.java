/*
 * Models a navigation suggest: an object suggest that opens a site, with a short form of its
 * address and optional navigation meta. Meta is read through getNavigationMeta, which both getMeta
 * and copyNavigationWithUri call. A subclass that overrides it, as TurboAppSuggest does, therefore
 * changes what both return. copyWithUri routes to copyNavigationWithUri, which keeps every field
 * except the address, referer and URL parameters.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;

import java.util.Map;
import java.util.Objects;

/**
 * Класс для навигационных саджестов.
 */
public class NavigationSuggest extends ObjectSuggest {

    @NonNull
    public final String shortUrl;

    @Nullable
    public final NavigationSuggestMeta meta;

    public NavigationSuggest(@NonNull String mText,
                             @NonNull String mShowText,
                             double weight,
                             @NonNull String shortUrl,
                             @NonNull Uri url,
                             @NonNull String sourceType,
                             @Nullable String serverSrc) {
        // Short form, used by DivSuggest: no referer, URL parameters or meta, and the suggest is
        // neither deletable nor insertable.
        this(mText, mShowText, weight, shortUrl, url, null, null, sourceType, serverSrc, null, false, false);
    }

    public NavigationSuggest(@NonNull String mText,
                             @NonNull String mShowText,
                             double weight,
                             @NonNull String shortUrl,
                             @NonNull Uri url,
                             @Nullable String referer,
                             @Nullable Map<String, String> urlRequiredParams,
                             @NonNull String sourceType,
                             @Nullable String serverSrc,
                             @Nullable NavigationSuggestMeta meta,
                             boolean deletable,
                             boolean insertable) {
        super(mText, mShowText, weight, url, referer, urlRequiredParams, sourceType, serverSrc, deletable, insertable);
        this.shortUrl = shortUrl;
        this.meta = meta;
    }

    /**
     * Final, so subclasses cannot add fields to this listing; DivSuggest and TurboAppSuggest print
     * the same fields through it.
     */
    @Override
    public final String describe() {
        return super.describe()
                + ", mShortUrl='" + shortUrl + '\''
                + ", mMeta=" + meta;
    }

    /**
     * Not final: TurboAppSuggest returns a caller-given code, and DivSuggest returns the div code.
     */
    @Override
    public int getType() {
        return BaseSuggest.TYPE_OBJECT_NAVIGATION;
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
        final NavigationSuggest that = (NavigationSuggest) o;
        // shortUrl is non-null and compared directly; meta may be null.
        return shortUrl.equals(that.shortUrl)
                && Objects.equals(meta, that.meta);
    }

    @NonNull
    @Override
    public FullSuggest copyWithUri(@NonNull Uri url,
                                   @Nullable String referer,
                                   @Nullable Map<String, String> urlRequiredParams) {
        // Returns a NavigationSuggest through the FullSuggest signature, so overriding
        // copyNavigationWithUri changes this result too.
        return copyNavigationWithUri(url, referer, urlRequiredParams);
    }

    @Nullable
    @Override
    public BaseSuggestMeta getMeta() {
        // Calls getNavigationMeta rather than reading the field, so a subclass override of it
        // applies here.
        return getNavigationMeta();
    }

    @NonNull
    public NavigationSuggest copyNavigationWithUri(@NonNull Uri url,
                                                   @Nullable String referer,
                                                   @Nullable Map<String, String> urlRequiredParams) {
        NavigationSuggestMeta navigationMeta = getNavigationMeta();
        // The inherited description is passed as the show text, and the same meta object is
        // reused.
        return new NavigationSuggest(getText(), description, mWeight, shortUrl, url,
                referer, urlRequiredParams,
                mSourceType, mServerSrc, navigationMeta, mDeletable, mInsertable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                shortUrl,
                meta
        );
    }

    @Nullable
    public NavigationSuggestMeta getNavigationMeta() {
        return meta;
    }

    @NonNull
    @Override
    public String toString() {
        return "NavigationSuggest{" + describe() + "}";
    }

    /** The address the suggest opens, by the name the search library's popup calls it. */
    public Uri p() {
        return url;
    }

    /** The suggest's text, by the name the search library's popup calls it. */
    public String u() {
        return getText();
    }
}
