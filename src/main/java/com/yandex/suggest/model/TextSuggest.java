/*
 * A plain text suggest with an address, whose search text is its display text. Its copy method
 * builds a new TextSuggest that keeps all fields except the address, referer and URL parameters,
 * which come from the arguments.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class TextSuggest extends FullSuggest {

    public TextSuggest(@NonNull String mText,
                       double weight,
                       @NonNull Uri url,
                       @Nullable String referer,
                       @Nullable Map<String, String> urlRequiredParams,
                       @NonNull String sourceType,
                       @Nullable String serverSrc,
                       boolean deletable,
                       boolean insertable) {
        super(mText, weight, url, referer, urlRequiredParams, sourceType, serverSrc, deletable, insertable);
    }

    @Override
    public final String getSearchText() {
        // Final, and it returns the display text rather than the base default of null.
        return getText();
    }

    @Override
    public final int getType() {
        // Type code 3, for which SuggestHelper.isWordType and isNavigationType both return false.
        return 3;
    }

    @NonNull
    @Override
    public final FullSuggest copyWithUri(@NonNull Uri url,
                                         @Nullable String referer,
                                         @Nullable Map<String, String> urlRequiredParams) {
        return new TextSuggest(getText(), mWeight, url, referer, urlRequiredParams,
                mSourceType, mServerSrc, mDeletable, mInsertable);
    }

    @NonNull
    @Override
    public final String toString() {
        return "TextSuggest{" + describe() + "}";
    }
}
