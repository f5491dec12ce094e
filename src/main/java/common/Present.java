package common;

import kotlin.Unit;

/** The value kept for a key whose presence alone matters (a set kept as a map): Kotlin's Unit. */
public final class Present {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Present() {
    }
}
