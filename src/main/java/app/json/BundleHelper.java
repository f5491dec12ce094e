package app.json;

import androidx.collection.SparseArrayCompat;

import kotlin.jvm.functions.Function0;

/** Small helpers over keyed collections. */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** The value under key; an absent key first gets the factory's new value. */
    public static Object getOrCreate(SparseArrayCompat array, int key, Function0<?> factory) {
        Object value = array.get(key);
        if (value == null) {
            value = factory.invoke();
            array.put(key, value);
        }
        return value;
    }
}
