package app.inject;

/**
 * A provider of one instance bound into a Dagger component (Dagger's InstanceFactory); the generated
 * components hand it on under the shrunk name z9.d_2, which extends this class.
 */
public abstract class InstanceHolder {
    public final Object instance;

    protected InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
