package app.function;

import kotlin.Function;
/**
 * Four untyped Object arguments and an Object result; callers must cast.
 */
public interface ComposeContent extends Function
{
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
