package results;

import java.io.InputStream;

import app.util2.AndroidUtils;

/**
 * The empty case of the optional value (AndroidUtils): it holds nothing, so asking for its value
 * is an error and a default given to mapInput is what it stands for.
 */
public final class Failure extends AndroidUtils {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object mapInput(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return defaultValue;
    }

    /** An optional value is no stream parser: only the merged base class is one. */
    @Override
    public Object parse(InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
