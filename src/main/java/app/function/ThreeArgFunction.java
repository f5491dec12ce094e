package app.function;

import kotlin.Function;
/**
 * The method is named invoke2, not invoke, unlike the sibling interfaces.
 */
public interface ThreeArgFunction extends Function<Object>
{
    Object invoke2(Object obj, Object obj2, Object obj3);
}
