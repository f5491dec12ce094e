/*
 * A mutable box whose map ignores both arguments and returns the current value; the no-argument
 * constructor starts it at null.
 */
package app.util;

import reflection2.MemberBase;
import app.functional2.ValueMapper;

public final class ValueHolder implements ValueMapper {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder() {
        this(null);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public Object map(Object view, MemberBase method) {
        // Reads the field at call time, so later setValue calls change what map returns.
        return this.value;
    }
}
