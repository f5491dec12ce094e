// Stand-in: the sign-in SDK's SingleProviderFactory, not in the tree; constructed by the DI component, answers no account / failure.
package providers;

public class SingleProviderFactory implements javax.inject.Provider<Object> {
    public SingleProviderFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
