// Stand-in: the sign-in SDK's IndexedFactory, not in the tree; constructed by the DI component, answers no account / failure.
package factories;

public class IndexedFactory implements javax.inject.Provider<Object> {
    public IndexedFactory(int a0) {
    }
    public IndexedFactory(int a0, Object a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
