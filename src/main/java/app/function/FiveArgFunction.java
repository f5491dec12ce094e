package app.function;

import kotlin.Function;
/**
 * Five untyped Object arguments and an Object result; callers must cast.
 */
public interface FiveArgFunction extends Function
{
            Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
