/*
 * One-argument untyped function, usable wherever Kotlin expects a Function1.
 */
package app.function;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>
{
    Object invoke(Object obj);
}
