package factory;

import dagger.internal.Factory;

/**
 * A provider of one instance known when the graph is built (a bound instance, as Dagger's
 * InstanceFactory is): get() always answers the same object. Callers that know the provider is
 * one of these read the instance straight from the field. It is the app.inject.InstanceHolder that
 * the generated components take (one bound-instance provider).
 */
public final class DaggerProvider extends app.inject.InstanceHolder implements Factory {
    public final Object value;

    private DaggerProvider(Object value) {
        super(value);
        this.value = value;
    }

    /** A provider of the given instance, which must not be null. */
    public static DaggerProvider create(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new DaggerProvider(value);
    }

    public static DaggerProvider of(Object value) {
        return create(value);
    }

    /** A provider that may answer null. */
    public static DaggerProvider createNullable(Object value) {
        return new DaggerProvider(value);
    }

    @Override
    public Object get() {
        return value;
    }
}
