/*
 * Serialized form of the shared random; readResolve turns any deserialized copy back into
 * RandomBase.SERIALIZED.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandomSingleton implements Serializable {
    public static final SerializedRandomSingleton INSTANCE = new SerializedRandomSingleton();

    private static final long serialVersionUID = 0L;

    private final Object readResolve() {
        return RandomBase.SERIALIZED;
    }
}
