/*
 * A single shared no-argument function whose invoke does nothing and returns kotlin.Unit.
 */
package app.bouncer;


public final class EmptyAction implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
