/*
 * A three-argument function that ignores its inputs and returns null; the shared instance is
 * exposed as instance.
 */
package app.http;

public final class NoOpFunction3 implements kotlin.jvm.functions.Function3 {

  public static final NoOpFunction3 instance = new NoOpFunction3();

  @Override
  public final Object invoke(Object category, Object name, Object metadata) {
    return null;
  }
}
