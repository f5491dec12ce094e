// Stand-in: the sign-in SDK's UseCaseFactory, not in the tree; constructed by the DI component, answers no account / failure.
package usecases;

public class UseCaseFactory implements javax.inject.Provider<Object> {
    public UseCaseFactory(Object a0, Object a1, Object a2, Object a3, int a4, boolean a5) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
