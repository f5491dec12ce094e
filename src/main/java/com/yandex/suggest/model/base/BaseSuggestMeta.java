/*
 * Base for suggest meta data holding a type string, a network image and a set of marks, any of
 * which may be null. Subclasses pair with a Builder whose public fields are filled through setters
 * before build creates the meta. Equality, hashing and describe all cover the same three fields.
 */
package com.yandex.suggest.model.base;

import com.yandex.suggest.image.SuggestImageNetwork;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseSuggestMeta {

    public final String type;
    public final SuggestImageNetwork networkImage;
    public final Set marks;

    /**
     * The setters only store references, so the builder keeps the very HashSet it was given rather
     * than a copy.
     */
    public abstract static class Builder<T extends BaseSuggestMeta> {
        public String type = null;
        public SuggestImageNetwork networkImage;
        public HashSet marks;

        public abstract BaseSuggestMeta build();

        public void setType(String type) {
            this.type = type;
        }

        public void setNetworkImage(SuggestImageNetwork networkImage) {
            this.networkImage = networkImage;
        }

        public void setMarks(HashSet marks) {
            this.marks = marks;
        }
    }

    /**
     * The set is stored as given, so later changes to the caller's set show through marks.
     */
    public BaseSuggestMeta(String type, SuggestImageNetwork networkImage, Set marks) {
        this.type = type;
        this.networkImage = networkImage;
        this.marks = marks;
    }

    public String describe() {
        return "mType='" + this.type + '\'' + ", mNetworkImage=" + this.networkImage + ", mMarks=" + this.marks;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final BaseSuggestMeta that = (BaseSuggestMeta) o;

        // Each field compares null-safely: two nulls match, and a null never matches a value.
        if (this.type != null ? !this.type.equals(that.type) : that.type != null) {
            return false;
        }
        if (this.networkImage != null ? !this.networkImage.equals(that.networkImage) : that.networkImage != null) {
            return false;
        }
        return this.marks != null ? this.marks.equals(that.marks) : that.marks == null;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same three fields, with null counted as 0, so it agrees
        // with equals.
        int result = this.type != null ? this.type.hashCode() : 0;
        result = 31 * result + (this.networkImage != null ? this.networkImage.hashCode() : 0);
        result = 31 * result + (this.marks != null ? this.marks.hashCode() : 0);
        return result;
    }
}
