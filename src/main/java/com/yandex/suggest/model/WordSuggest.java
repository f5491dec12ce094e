/*
 * A word suggest: text and weight, plus a start index and a separate shown text, with the word
 * type code. It has no server source, is not deletable and is insertable. Equality and hashing add
 * the start index and the shown text.
 */
package com.yandex.suggest.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class WordSuggest extends BaseSuggest implements ShowTextProvider {

    public final int startIndex;
    @NonNull
    public final String shownText;

    public WordSuggest(@NonNull String mText,
                       double weight,
                       int startIndex,
                       @NonNull String shownText,
                       @NonNull String sourceType) {
        // These base values are fixed: null server source, deletable false, insertable true. As a
        // result, SuggestHelper's server-source checks all return false for a word suggest.
        super(mText, weight, sourceType, null, false, true);
        this.startIndex = startIndex;
        this.shownText = shownText;
    }

    @Override
    public final int getType() {
        return TYPE_WORD;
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
        final WordSuggest that = (WordSuggest) o;
        return startIndex == that.startIndex
                && shownText.equals(that.shownText);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                super.hashCode(),
                startIndex,
                shownText
        );
    }

    @NonNull
    @Override
    public final String toString() {
        // The start index and shown text are added here rather than in an override of describe, so
        // describe alone leaves them out.
        String origDescribe = describe() + ", mStartIndex=" + startIndex
                + ", mShownText='" + shownText + '\'';
        return "WordSuggest{" + origDescribe + "}";
    }
}
