/*
 * Creates a new BinaryDictionaryNativeDelegateImpl on each get, each with its own reporter that
 * forwards an event name and its attributes to i_2.a.
 */
package ru.yandex.androidkeyboard.nativecode;

import g.n.c.j_2;

import java.util.Map;

import ru.yandex.androidkeyboard.base.dict.a;
import ru.yandex.androidkeyboard.base.dict.h_2;
import ru.yandex.androidkeyboard.c0.r0.i_2;

public final class NativeDictionaryFactoryImpl implements h_2 {

    private final i_2.d_2 getReporter() {

        return new i_2.d_2() {
            @Override
            public final void reportEvent(String eventName, Map<String, ? extends Object> attributes) {
                j_2.b(eventName, "eventName");
                j_2.b(attributes, "attributes");
                // The raw Map cast lets the wildcard-typed attribute map be passed on as it is.
                i_2.a(eventName, (Map) attributes);
            }
        };
    }

    @Override
    public a get() {
        return new BinaryDictionaryNativeDelegateImpl(getReporter());
    }

}
