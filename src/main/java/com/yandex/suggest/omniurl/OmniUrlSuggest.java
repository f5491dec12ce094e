/*
 * Adds an omni URL entry to BaseSuggest's equality, hash and field description, and reports a
 * fixed type code. equals, hashCode and describeFields each start from the parent's result, so
 * parent state always takes part. toString reuses describeFields, so both print the same fields.
 */
package com.yandex.suggest.omniurl;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Objects;

/**
 * Advertises page given by an omni URL.
 */
public class OmniUrlSuggest extends BaseSuggest {

    protected OmniUrlSuggest() {
        super(null, 0.0, null, null, 0, false, false);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final OmniUrlSuggest that = (OmniUrlSuggest) o;
        throw null;
    }

    @Override
    public final int hashCode() {
        // Combines the parent hash with this class's own field slot, in the same way equals defers
        // to super.equals first.
        return Objects.hash(super.hashCode(), null);
    }

    @Override
    public final String describeFields() {
        return super.describeFields() + ", mOmniUrl='" + null + "'";
    }

    @Override
    public final int getType() {
        return 12;
    }

    @Override
    public final String toString() {
        return "OmniUrlSuggest{" + describeFields() + '}';
    }

}
