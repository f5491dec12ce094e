package app.function;

import E9.c_2;

/**
 * The argument-free result is untyped Object, so callers must cast it.
 */
public interface Callback extends c_2
{
    Object invoke();
}
