/*
 * Models a fact suggest: an object suggest whose query is kept in textToSearch, apart from its
 * display text, with optional fact meta. getSearchText and getQueryText both return textToSearch.
 * Copies that change the address keep every other field, including the same meta object. Equality
 * adds the meta and the search text to the fields the base classes compare.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.fact.FactSuggestMeta;

import java.util.Map;
import java.util.Objects;

/**
 * Класс для фактов.
 */
public class FactSuggest extends ObjectSuggest {

    /**
     * The text used as the query, kept separately from mText.
     */
    @NonNull
    public final String textToSearch;

    @Nullable
    public final FactSuggestMeta meta;

    public FactSuggest(@NonNull String mText,
                       @NonNull String mShowText,
                       @NonNull String textToSearch,
                       double weight,
                       @Nullable FactSuggestMeta meta,
                       @NonNull Uri url,
                       @Nullable String referer,
                       @Nullable Map<String, String> urlRequiredParams,
                       @NonNull String sourceType,
                       @Nullable String serverSrc,
                       boolean deletable,
                       boolean insertable) {
        super(mText, mShowText, weight, url, referer, urlRequiredParams, sourceType, serverSrc, deletable, insertable);
        this.meta = meta;
        this.textToSearch = textToSearch;
    }

    @Override
    public String describe() {
        // The meta is printed through its toString, so a null meta prints as null.
        return super.describe()
                + ", mMeta=" + meta
                + ", mTextToSearch=" + textToSearch;
    }

    @Override
    public String getSearchText() {
        return textToSearch;
    }

    @NonNull
    @Override
    public final String getQueryText() {
        // Final, so every fact suggest queries with textToSearch: text "weather" with textToSearch
        // "weather today" queries "weather today".
        return textToSearch;
    }

    @Override
    public int getType() {
        return BaseSuggest.TYPE_OBJECT_FACT;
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
        final FactSuggest that = (FactSuggest) o;
        // meta may be null on either side, and Objects.equals treats two nulls as equal.
        return Objects.equals(meta, that.meta)
                && textToSearch.equals(that.textToSearch);
    }

    @NonNull
    @Override
    public FullSuggest copyWithUri(@NonNull Uri url,
                                   @Nullable String referer,
                                   @Nullable Map<String, String> urlRequiredParams) {
        // Routes through copyFactWithUri, so callers get a FactSuggest even through the
        // FullSuggest signature.
        return copyFactWithUri(url, referer, urlRequiredParams);
    }

    @Nullable
    @Override
    public final BaseSuggestMeta getMeta() {
        // Exposes the fact meta as the common meta type; null when no meta was given.
        return meta;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                super.hashCode(),
                meta,
                textToSearch
        );
    }

    @NonNull
    public FactSuggest copyFactWithUri(@NonNull Uri url,
                                       @Nullable String referer,
                                       @Nullable Map<String, String> urlRequiredParams) {
        // The inherited description is passed as the show text, and the same meta object is reused
        // rather than rebuilt.
        return new FactSuggest(
                getText(), description, textToSearch, mWeight, meta,
                url, referer, urlRequiredParams,
                mSourceType, mServerSrc, mDeletable, mInsertable);
    }

    @NonNull
    @Override
    public String toString() {
        return "FactSuggest{" + describe() + "}";
    }
}
