/*
 * Wraps one RelativeAnchor; equality, hash and text form are all based on that anchor.
 */
package app.layout2;

import app.form.schema.RelativeAnchor;

public final class RelativeValue extends com.yandex.passport.common.util.k_2
{
    public final RelativeAnchor anchor;

    public RelativeValue(final RelativeAnchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeValue)) {
            return false;
        }
        final RelativeValue relativeValue = (RelativeValue)o;
        // Compares anchors by reference (==), not with equals. Two distinct anchor objects that
        // are equal by equals still make unequal values.
        return this.anchor == relativeValue.anchor;
    }

    @Override
    public int hashCode() {
        return this.anchor.hashCode();
    }

    @Override
    public String toString() {
        // Prints, for example, Relative(value=X), where X is the anchor's toString.
        return "Relative(value=" + this.anchor + ')';
    }
}
