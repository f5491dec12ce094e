// Stand-in: the sign-in SDK's ModuleProviderFactory, not in the tree; constructed by the DI component, answers no account / failure.
package modules;

public class ModuleProviderFactory implements javax.inject.Provider<Object> {
    public ModuleProviderFactory(Object a0, Object a1, int a2) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
