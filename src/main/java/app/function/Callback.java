package app.function;

import kotlin.Function;
/**
 * The argument-free result is untyped Object, so callers must cast it.
 */
public interface Callback extends Function
{
    Object invoke();
}
