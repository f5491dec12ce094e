package S9;

import kotlin.jvm.functions.Function4;

/** Kotlin's four-argument function (an animated content block: scope, state, composer, flags) under its shrunk name; f = invoke. */
public interface g_2<A, B, C, D, R> extends Function4<A, B, C, D, R> {
    R f(A a, B b, C c, D d);

    @Override
    default R invoke(A a, B b, C c, D d) {
        return f(a, b, c, d);
    }
}
