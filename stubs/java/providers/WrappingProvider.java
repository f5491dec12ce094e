// Stand-in: the sign-in SDK's WrappingProvider, not in the tree; constructed by the DI component, answers no account / failure.
package providers;

public class WrappingProvider implements javax.inject.Provider<Object> {
    public WrappingProvider(int a0, Object a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
