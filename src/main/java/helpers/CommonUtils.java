package helpers;

import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;

/** A list copied into an immutable list (kotlinx.collections.immutable), as image requests keep their options. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return ExtensionsKt.toImmutableList(list);
    }
}
