package kotlin.jvm.internal;

/**
 * The shrunk name of Kotlin's AdaptedFunctionReference as the function-reference adapters extend it:
 * the constructor takes (arity, flags, owner, receiver, name, signature); {@code a} is the bound receiver.
 */
public class a_2 extends AdaptedFunctionReference {
    public final Object a;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
