package E0;

/**
 * A shrunk class under which bound function references (kotlin.jvm.internal.FunctionReferenceImpl)
 * are made; kind picks which function the reference calls. 6: the input view controller's
 * isRuLocale() (the AI assistant's state asks it whether the keyboard's UI language is Russian).
 */
public final class r_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public r_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return ((app.keyboard2.InputViewController) receiver).isRuLocale();
            default:
                throw new IllegalStateException("E0.r_2 kind " + kind + " is not a known reference");
        }
    }
}
