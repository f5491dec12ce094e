// Stand-in: the sign-in SDK's preferences' delegated properties (shrunk h_2), not in the tree; the property table its readers index.
package com.yandex.passport.internal.storage;

public final class h_2 {
    public static final Object[] k = new Object[8];

    /** The preference that holds the SDK version the data was last migrated for (kept in memory here). */
    public final StoredValue b = new StoredValue();

    private h_2() {
    }

    /** One delegated preference: getValue reads the stored value (null until set), setValue stores it. */
    public static final class StoredValue {
        private Object value;

        public Object getValue(Object thisRef, Object property) {
            return value;
        }

        public void setValue(Object thisRef, Object property, Object newValue) {
            value = newValue;
        }
    }
}
