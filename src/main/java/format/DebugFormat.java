package format;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Joins list elements for debug messages. */
public final class DebugFormat {
    private DebugFormat() {
    }

    /**
     * The elements written by transform (or String.valueOf when it is null), separated by
     * separator, or by ", " when separator is null. flags names which arguments were left at their
     * defaults; the defaults are the nulls.
     */
    public static String join(List list, CharSequence separator, Function1 transform, int flags) {
        CharSequence sep = separator == null ? ", " : separator;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(sep);
            }
            Object element = list.get(i);
            builder.append(transform == null ? String.valueOf(element) : (CharSequence) transform.invoke(element));
        }
        return builder.toString();
    }
}
