/*
 * Four-argument untyped function, usable wherever Kotlin expects a Function4.
 */
package app.function;

public interface ComposeContent extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>
{
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
