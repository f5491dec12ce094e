package app.modifier.local;

/**
 * The modifier locals a node provides (the UI library's ModifierLocalMap): whether it provides
 * a key, and the value it holds for one.
 */
public abstract class ModifierLocalMap {
    public abstract Object get(FunctionHolder functionHolder);

    public abstract boolean contains(FunctionHolder functionHolder);
}
