package app.function;

import E9.c_2;

/**
 * Both arguments and the result are untyped Object; callers must cast.
 */
public interface Function2 extends c_2
{
    Object invoke(Object obj, Object obj2);
}
