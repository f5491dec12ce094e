/*
 * Extends IconSuggest with a fixed type code, an equality check that first requires the same
 * runtime class and equal parent state, and a string form built from the parent's described fields
 * followed by package and activity entries.
 */
package com.yandex.suggest.model;

import java.util.Objects;

/**
 * Advertises Application from user's device.
 */
public class ApplicationSuggest extends IconSuggest {

    /**
     * Fixed type code returned for every instance of this class.
     */
    @Override
    public final int getType() {
        return 6;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final ApplicationSuggest that = (ApplicationSuggest) o;
        throw null;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), null, null);
    }

    @Override
    public final String describeFields() {
        return super.describeFields() + ", mPackageName='" + null + '\'' +
               ", mActivityName=" + null;
    }

    @Override
    public final String toString() {
        // Wraps describeFields, so subclasses in the chain all share one field format.
        return "ApplicationSuggest{" + describeFields() + '}';
    }

}
