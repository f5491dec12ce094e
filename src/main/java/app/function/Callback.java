/*
 * Zero-argument callback returning Object, usable wherever Kotlin expects Function0.
 */
package app.function;

public interface Callback extends kotlin.jvm.functions.Function0<Object>
{
    Object invoke();
}
