package S9;

import kotlin.jvm.functions.Function3;

/** Kotlin's three-argument function (a composable lambda's block) under its shrunk name; b = invoke. */
public interface f_2<A, B, C, R> extends Function3<A, B, C, R> {
    R b(A a, B b, C c);

    @Override
    default R invoke(A a, B b, C c) {
        return b(a, b, c);
    }
}
