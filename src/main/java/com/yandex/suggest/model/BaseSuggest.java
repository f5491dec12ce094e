/*
 * Common immutable core of every suggest: display text, weight, source type, server source and the
 * deletable and insertable flags. It also has an abstract type code that subclasses return so
 * callers can tell the kinds apart. Equality and hashing use the runtime class and these six
 * fields. Subclasses such as FullSuggest and WordSuggest extend both by calling the super version
 * first, and describe gives the field listing that subclasses extend and wrap in their toString.
 */
package com.yandex.suggest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Базовый класс для всех сущестующих типов саджестов. Содержит только информацию, общую для всех
 * типов саджестов.
 */
public abstract class BaseSuggest {

    /**
     * Type codes returned by getType; SuggestHelper groups several of them as navigation types.
     */
    public static final int TYPE_WORD = 0;

    public static final int TYPE_OBJECT_ZERO_SUGGEST = 14;

    public static final int TYPE_OBJECT_NAVIGATION = 1;
    public static final int TYPE_OBJECT_FACT = 2;
    public static final int TYPE_OBJECT_CALENDAR = 4;
    public static final int TYPE_OBJECT_TURBO_APP = 13;
    public static final int TYPE_OBJECT_DIV = 15;
    public static final int TYPE_OBJECT_URI = 9;

    /**
     * Returned by HiddenSuggest, which wraps another suggest.
     */
    public static final int TYPE_HIDDEN = 19;

    public final double mWeight;
    @NonNull
    public final String mText;
    @NonNull
    public final String mSourceType;
    @Nullable
    public final String mServerSrc;
    public final boolean mDeletable;
    public final boolean mInsertable;

    public BaseSuggest(@NonNull String mText,
                       double weight,
                       @NonNull String sourceType,
                       @Nullable String serverSrc,
                       boolean deletable,
                       boolean insertable) {
        this.mText = mText;
        mWeight = weight;
        mSourceType = sourceType;
        mServerSrc = serverSrc;
        mDeletable = deletable;
        mInsertable = insertable;
    }

    /**
     * Тип саджеста, для дальнейшей конвертации в нужный тип
     */
    public abstract int getType();

    /**
     * Null by default; subclasses that carry a search string override it.
     */
    @Nullable
    public String getSearchText() {
        return null;
    }

    @NonNull
    public final String getText() {
        return mText;
    }

    public double getWeight() {
        return mWeight;
    }

    @NonNull
    public String getSourceType() {
        return mSourceType;
    }

    @Nullable
    public String getServerSrc() {
        return mServerSrc;
    }

    /**
     * getDeletable and isDeletable read the same field, and so do the two insertable getters.
     */
    public boolean getDeletable() {
        return mDeletable;
    }

    public boolean getInsertable() {
        return mInsertable;
    }

    public boolean isDeletable() {
        return mDeletable;
    }

    public boolean isInsertable() {
        return mInsertable;
    }

    /**
     * Defaults to the display text; FactSuggest returns its separate search text instead.
     */
    @NonNull
    public String getQueryText() {
        return mText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing runtime classes means suggests of different subclasses are never equal, even
        // when their fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final BaseSuggest that = (BaseSuggest) o;
        // Double.compare treats two NaN weights as equal and 0.0 and -0.0 as different. This
        // matches the Double.hashCode that Objects.hash uses below, which keeps equals and
        // hashCode consistent.
        return Double.compare(that.mWeight, mWeight) == 0
                && mDeletable == that.mDeletable
                && mInsertable == that.mInsertable
                && mText.equals(that.mText)
                && mSourceType.equals(that.mSourceType)
                && Objects.equals(mServerSrc, that.mServerSrc);
    }

    @Override
    public int hashCode() {
        // The constant -1 enters every hash alike, so it does not change which suggests collide.
        return Objects.hash(
                mText,
                mWeight,
                mSourceType,
                mServerSrc,
                -1,
                mDeletable,
                mInsertable
        );
    }

    @NonNull
    public String describe() {
        // No class name or braces; subclasses append their fields, and toString wraps the result.
        return "mText='" + mText + '\''
                + ", mWeight=" + mWeight
                + ", mSourceType='" + mSourceType + '\''
                + ", mServerSrc='" + mServerSrc + '\''
                + ", mUniqueId=-1"
                + ", mDeletable=" + mDeletable
                + ", mInsertable=" + mInsertable;
    }

    /** getType, by the name the search library's popup calls it. */
    public int g() {
        return getType();
    }

    /** getText, by the name the search library's popup calls it. */
    public String d() {
        return getText();
    }

    /** getServerSrc, by the name the search library's popup calls it. */
    public String e() {
        return getServerSrc();
    }
}
