package app.flags;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The integer flags' text parser (FlagGroupsContent's integer items, like ConfigHolder for the long
 * items): the text typed as an Int, null when it is no whole number in the Int range.
 */
public final class ElementConfig implements Function1 {
    public static final ElementConfig INSTANCE = new ElementConfig();

    @Override
    public Object invoke(Object text) {
        return StringsKt.toIntOrNull((String) text);
    }
}
