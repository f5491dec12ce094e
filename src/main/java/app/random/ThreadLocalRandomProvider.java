/*
 * Returns the java.util.Random held in randomHolder, a SwitchedThreadLocal built with argument 8,
 * adding only a cast.
 */
package app.random;

import concurrent.SwitchedThreadLocal;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSourceBase {

    public final SwitchedThreadLocal randomHolder = new SwitchedThreadLocal(8);

    @Override
    public final Random getRandom() {
        return (Random) randomHolder.get();
    }
}
