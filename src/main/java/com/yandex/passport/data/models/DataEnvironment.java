/*
 * Final value type around one int mask. Equality and hash use only the mask, so two instances with
 * mask 5 are equal and hash alike.
 */
package com.yandex.passport.data.models;

import app.input3.Converters;

public final class DataEnvironment {
    public final int mask;

    public DataEnvironment(int mask) {
        this.mask = mask;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataEnvironment)) {
            return false;
        }
        return this.mask == ((DataEnvironment) obj).mask;
    }

    public final int hashCode() {
        return Integer.hashCode(this.mask);
    }

    public final String toString() {
        // The text starts with "DataEnvironment(mask=" and Converters.appendIntAndChar adds the
        // mask and ')'.
        return Converters.appendIntAndChar(new StringBuilder("DataEnvironment(mask="), this.mask, ')');
    }
}
