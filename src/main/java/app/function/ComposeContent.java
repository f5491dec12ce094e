package app.function;

import E9.c_2;

/**
 * Four untyped Object arguments and an Object result; callers must cast.
 */
public interface ComposeContent extends c_2
{
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
