package concurrent;

import java.util.Random;

/** A thread-local whose first value on each thread is chosen by kind: 8 gives a new Random. */
public final class SwitchedThreadLocal extends ThreadLocal {
    public final int kind;

    public SwitchedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 8:
                return new Random();
            default:
                throw new IllegalStateException("no initial value for kind " + kind);
        }
    }
}
