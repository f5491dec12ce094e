/*
 * A shared local map that holds no keys. contains always answers false, and get always throws.
 */
package app.modifier.local;



public final class EmptyLocalNode extends ModifierLocalMap {
    public static final EmptyLocalNode INSTANCE = new EmptyLocalNode();

    @Override // app.modifier.local.ModifierLocalMap
    public final Object get(FunctionHolder functionHolder) {
        // Callers must check contains first. The lookup in ModifierLocalLookup.read does this
        // before it calls get.
        throw new IllegalStateException("");
    }

    @Override // app.modifier.local.ModifierLocalMap
    public final boolean contains(FunctionHolder functionHolder) {
        return false;
    }
}
