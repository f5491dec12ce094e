// Stand-in: the sign-in SDK's TransformerFactory, not in the tree; constructed by the DI component, answers no account / failure.
package transformers;

public class TransformerFactory implements javax.inject.Provider<Object> {
    public TransformerFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
