package app.function;

import E9.c_2;

/**
 * Argument and result are untyped Object, so callers must cast them.
 */
public interface Function1 extends c_2
{
    Object invoke(Object obj);
}
