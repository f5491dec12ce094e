package com.yandex.suggest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A suggest the user can act on (open or search), as opposed to a plain word. Gives the base
 * fields to Kotlin callers under their property names, and the field list that each subclass's
 * toString extends.
 */
public abstract class IntentSuggest extends BaseSuggest {

    public IntentSuggest(@NonNull String text,
                         double weight,
                         @NonNull String sourceType,
                         @Nullable String serverSrc,
                         boolean deletable,
                         boolean insertable) {
        super(text, weight, sourceType, serverSrc, deletable, insertable);
    }

    public final double getWeight() {
        return mWeight;
    }

    @NonNull
    public final String getSourceType() {
        return mSourceType;
    }

    @Nullable
    public final String getServerSrc() {
        return mServerSrc;
    }

    public final boolean getDeletable() {
        return mDeletable;
    }

    public final boolean getInsertable() {
        return mInsertable;
    }

    @NonNull
    public String describeFields() {
        return describe();
    }
}
