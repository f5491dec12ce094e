/*
 * Delegates every call to RandomBase.implementation, and writeReplace serializes it as
 * SerializedRandomSingleton.INSTANCE, so deserializing yields the shared SERIALIZED object.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandomWrapper extends RandomBase implements Serializable {

    private final Object writeReplace() {
        return SerializedRandomSingleton.INSTANCE;
    }

    @Override
    public final int nextBits(int bits) {
        return implementation.nextBits(bits);
    }

    @Override
    public final int nextInt() {
        return implementation.nextInt();
    }

    @Override
    public final int nextIntInRange(int from, int until) {
        return implementation.nextIntInRange(from, until);
    }

    /**
     * Bypasses the int methods and reads a float straight from the implementation's Random.
     */
    public final float nextFloat2() {
        return implementation.getRandom().nextFloat();
    }
}
