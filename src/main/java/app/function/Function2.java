package app.function;

import kotlin.Function;
/**
 * Both arguments and the result are untyped Object; callers must cast.
 */
public interface Function2 extends Function
{
    Object invoke(Object obj, Object obj2);
}
