package app.function;

import kotlin.Function;
/**
 * Argument and result are untyped Object, so callers must cast them.
 */
public interface Function1 extends Function
{
    Object invoke(Object obj);
}
