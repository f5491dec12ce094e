// Stand-in: the sign-in SDK's ModuleProvider, not in the tree; constructed by the DI component, answers no account / failure.
package bindings;

public class ModuleProvider implements javax.inject.Provider<Object> {
    public ModuleProvider(int a0, Object a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
