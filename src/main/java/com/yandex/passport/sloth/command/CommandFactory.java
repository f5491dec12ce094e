package com.yandex.passport.sloth.command;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Builds the JSON answers of the commands.
 */
public final class CommandFactory {

    private CommandFactory() {
    }

    /**
     * An answer that the builder fills in.
     */
    public static JSONObject action(Function1 builder) {
        final JSONObject answer = new JSONObject();
        builder.invoke(answer);
        return answer;
    }

    /**
     * An answer of the given name and value pairs, in their order.
     */
    public static JSONObject params(Pair... pairs) {
        final Map<String, Object> values = new LinkedHashMap<>();
        for (final Pair pair : pairs) {
            values.put((String) pair.getFirst(), pair.getSecond());
        }
        return new JSONObject(values);
    }
}
