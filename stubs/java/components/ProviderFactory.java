// Stand-in: the sign-in SDK's ProviderFactory, not in the tree; constructed by the DI component, answers no account / failure.
package components;

public class ProviderFactory implements javax.inject.Provider<Object> {
    public ProviderFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
