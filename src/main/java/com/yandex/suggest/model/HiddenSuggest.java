/*
 * Wraps another suggest under the hidden type code. It copies the wrapped suggest's text, weight,
 * source type and flags, and keeps the wrapped object itself. Equality requires equal base fields
 * and an equal wrapped suggest.
 */
package com.yandex.suggest.model;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Класс для модифицированных саджестов, оборачивающий другой саджест.
 */
public class HiddenSuggest extends BaseSuggest {

    @NonNull
    public final BaseSuggest hiddenSuggest;

    public HiddenSuggest(@NonNull BaseSuggest hiddenSuggest) {
        // The server source gets a prefix, so a wrapped "Pers" becomes "Hidden_Pers" and
        // SuggestHelper's isHistory, isTrend and isAd no longer match the wrapper. A null source
        // stays null.
        super(
                hiddenSuggest.getText(),
                hiddenSuggest.mWeight,
                hiddenSuggest.mSourceType,
                hiddenSuggest.mServerSrc == null
                    ? null
                    : ("Hidden_" + hiddenSuggest.mServerSrc),
                hiddenSuggest.mDeletable,
                hiddenSuggest.mInsertable
        );
        this.hiddenSuggest = hiddenSuggest;
    }

    @Override
    public final int getType() {
        return BaseSuggest.TYPE_HIDDEN;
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
        final HiddenSuggest that = (HiddenSuggest) o;
        return hiddenSuggest.equals(that.hiddenSuggest);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                super.hashCode(),
                hiddenSuggest
        );
    }

    @NonNull
    @Override
    public final String toString() {
        // Includes the wrapped suggest's toString, so hidden suggests nested inside each other
        // give nested output.
        String origDescribe = describe() + ", mHiddenSuggest='" + hiddenSuggest + '\'';
        return "HiddenSuggest{" + origDescribe + "}";
    }
}
