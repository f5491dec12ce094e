/*
 * Five-argument untyped function, usable wherever Kotlin expects a Function5 value.
 */
package app.function;

public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>
{
            Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
