package Sg;

/**
 * A resolved value with its flags, as the account SDK's URL builder hands it on: [b] is the value
 * (the backend URL of an environment), the flags say which of its parts were given (15: all).
 * Readers take the value by its field.
 */
public final class n_2 {
    public final Object b;
    public final int flags;

    public n_2(Object value, int flags) {
        this.b = value;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
