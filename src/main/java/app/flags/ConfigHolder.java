package app.flags;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The long flags' text parser (FlagGroupsContent's long items, like ValueMapper kind 11 for the
 * string items): the text typed as a Long, null when it is no whole number.
 */
public final class ConfigHolder implements Function1 {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    @Override
    public Object invoke(Object text) {
        return StringsKt.toLongOrNull((String) text);
    }
}
