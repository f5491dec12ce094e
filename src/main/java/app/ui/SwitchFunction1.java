package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas told apart by kind, each with up to two captured values.
 * Kind 24: one entry of the message of a failed edit command batch: first is the command that
 * failed, which is marked " > ", every other command "   ", followed by the command itself.
 */
public final class SwitchFunction1 implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchFunction1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 24:
                return (first == arg ? " > " : "   ") + arg;
            default:
                throw new IllegalStateException("SwitchFunction1 has no kind " + kind);
        }
    }
}
