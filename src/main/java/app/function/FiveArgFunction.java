package app.function;

import E9.c_2;

/**
 * Five untyped Object arguments and an Object result; callers must cast.
 */
public interface FiveArgFunction extends c_2
{
            Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
