package app.function;

import E9.c_2;

/**
 * The method is named invoke2, not invoke, unlike the sibling interfaces.
 */
public interface ThreeArgFunction extends c_2
{
    Object invoke2(Object obj, Object obj2, Object obj3);
}
