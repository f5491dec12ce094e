package ba;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Kotlin's MatchResult::next reference (Regex.findAll's step to the next match) under its shrunk name: a is the reference. */
public final class h_2 implements Function1 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public Object invoke(Object match) {
        return ((MatchResult) match).next();
    }
}
