package results;

import java.io.InputStream;

import app.util2.AndroidUtils;

/**
 * The present case of the optional value (AndroidUtils): it holds one value, which it gives in
 * place of any default.
 */
public final class PersonalizationData extends AndroidUtils {
    public final Object value;

    public PersonalizationData(Object value) {
        this.value = value;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object mapInput(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return this.value;
    }

    /** An optional value is no stream parser: only the merged base class is one. */
    @Override
    public Object parse(InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
