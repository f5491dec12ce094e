// Stand-in: the sign-in SDK's IndexedProvider, not in the tree; constructed by the DI component, answers no account / failure.
package factory;

public class IndexedProvider implements javax.inject.Provider<Object> {
    public IndexedProvider(int a0) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
