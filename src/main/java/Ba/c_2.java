package Ba;

import java.util.Arrays;

/** kotlin's String.format(format, args) (StringsKt), under the shrunk name the callers use. */
public final class c_2 {
    private c_2() {
    }

    public static String h(String format, Object... args) {
        return String.format(format, Arrays.copyOf(args, args.length));
    }
}
