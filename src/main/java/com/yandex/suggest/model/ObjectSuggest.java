/*
 * Base for full suggests that carry a description and a type-specific meta object, adding the
 * description to describe, equality and hashing on top of FullSuggest.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Map;
import java.util.Objects;

public abstract class ObjectSuggest extends FullSuggest {
    public final String description;

    public ObjectSuggest(String text, String description, double priority, Uri imageUrl,
                            String actionUrl, Map params, String qualifier, String uuid,
                            boolean removable, boolean allowAppend) {
        super(text, priority, imageUrl, actionUrl, params, qualifier, uuid, removable, allowAppend);
        this.description = description;
    }
    
    public abstract BaseSuggestMeta getMeta();

    /**
     * The text shown with the suggest; Kotlin callers read it as title.
     */
    public final String getTitle() {
        return this.description;
    }

    @Override
    public String describe() {
        return super.describe() + ", mDescription=" + this.description;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ObjectSuggest that = (ObjectSuggest) o;
        // Equal only when both share the exact class, the parent fields match and the descriptions
        // are equal.
        return this.description.equals(that.description);
    }

    @Override
    public int hashCode() {
        // The parent hash is mixed with the description so that equal objects hash alike.
        return Objects.hash(super.hashCode(), this.description);
    }
}
