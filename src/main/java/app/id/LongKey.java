/*
 * Wraps a long as a key with value equality: equals compares the wrapped values and hashCode uses
 * Long.hashCode, so equal keys hash alike.
 */
package app.id;

public final class LongKey {

    public final long value;

    public LongKey(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongKey)) {
            return false;
        }
        long otherValue = ((LongKey) obj).value;
        return this.value == otherValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
