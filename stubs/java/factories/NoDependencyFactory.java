// Stand-in: the sign-in SDK's NoDependencyFactory, not in the tree; constructed by the DI component, answers no account / failure.
package factories;

public class NoDependencyFactory implements javax.inject.Provider<Object> {
    public NoDependencyFactory(int a0) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
