package app.flags;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The float flags' text parser (FlagGroupsContent's float items, like ValueMapper kind 11 for the
 * string items): the text typed as a Float, null when it is no number.
 */
public final class FloatMapper implements Function1 {
    public static final FloatMapper INSTANCE = new FloatMapper();

    @Override
    public Object invoke(Object text) {
        return StringsKt.toFloatOrNull((String) text);
    }
}
