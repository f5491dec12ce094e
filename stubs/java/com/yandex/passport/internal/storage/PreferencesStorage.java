// Stand-in: the sign-in SDK's PreferencesStorage (the SDK's preferences), not in the tree; the type and the delegate its SMS code is read through (answers no code).
package com.yandex.passport.internal.storage;

public class PreferencesStorage {
    /** The delegate of a stored value (read with the storage and the property): nothing is stored. */
    public final Delegate f = new Delegate();

    public static class Delegate {
        public Object o(Object storage, Object property) {
            return null;
        }
    }
}
