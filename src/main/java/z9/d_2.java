package z9;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Dagger's InstanceFactory (dagger.internal) under the shrunk name the generated components use: a
 * provider of one instance bound into a component, readable as field a.
 */
public final class d_2 extends app.inject.InstanceHolder implements Provider, Lazy {
    public final Object a;

    private d_2(Object instance) {
        super(instance);
        this.a = instance;
    }

    /** InstanceFactory.create: a null instance is refused. */
    public static d_2 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new d_2(instance);
    }

    @Override
    public Object get() {
        return a;
    }
}
