package app.bouncer;

import E9.A_2;

/**
 * It holds no state, so the single INSTANCE can be shared; invoke does nothing.
 */
public final class EmptyAction implements S9.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return A_2.a;
    }
}
