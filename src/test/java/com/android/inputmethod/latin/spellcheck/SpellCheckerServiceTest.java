package com.android.inputmethod.latin.spellcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.service.textservice.SpellCheckerService;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The spell checker service as the system binds it for a client (the text services manager): the service is created
 * and bound with the manifest's action, the client asks the binder for a session in its locale (the framework's own
 * binder, ISpellCheckerService, reached by reflection: its interfaces are hidden API) and sends its words; the
 * answers come back to the client's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckerServiceTest {

    /** A stand-in for a client's binder interface: collects what the service calls on it. */
    private static Object client(String interfaceName, List<Object[]> calls) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return interfaceName;
                case "asBinder":
                    return null;
                default:
                    calls.add(new Object[] {method.getName(), args != null && args.length > 0 ? args[0] : null});
                    return null;
            }
        });
    }

    @Test
    public void aBoundClientsWordsAreCheckedKnownOnePassesTypoGetsCorrection() throws Exception {
        Intent intent = new Intent(SpellCheckerService.SERVICE_INTERFACE);
        YkAndroidSpellCheckerService service = Robolectric.buildService(YkAndroidSpellCheckerService.class, intent).create().get();
        IBinder binder = service.onBind(intent);
        assertNotNull(binder);

        Class<?> serviceInterface = Class.forName("com.android.internal.textservice.ISpellCheckerService");
        Class<?> listenerInterface = Class.forName("com.android.internal.textservice.ISpellCheckerSessionListener");
        Class<?> callbackInterface = Class.forName("com.android.internal.textservice.ISpellCheckerServiceCallback");
        Class<?> sessionInterface = Class.forName("com.android.internal.textservice.ISpellCheckerSession");
        Object remote = Class.forName("com.android.internal.textservice.ISpellCheckerService$Stub")
                .getMethod("asInterface", IBinder.class).invoke(null, binder);
        List<Object[]> answers = new ArrayList<>();
        List<Object[]> created = new ArrayList<>();
        serviceInterface.getMethod("getISpellCheckerSession", String.class, listenerInterface, Bundle.class, int.class,
                callbackInterface).invoke(remote, "en_US", client(listenerInterface.getName(), answers), new Bundle(), 0,
                client(callbackInterface.getName(), created));
        assertEquals(1, created.size());
        Object session = created.get(0)[1];
        assertNotNull(session);

        Method check = sessionInterface.getMethod("onGetSuggestionsMultiple", TextInfo[].class, int.class, boolean.class);
        check.invoke(session, new TextInfo[] {new TextInfo("people"), new TextInfo("peple")}, 3, false);
        assertEquals(1, answers.size());
        assertEquals("onGetSuggestions", answers.get(0)[0]);
        SuggestionsInfo[] infos = (SuggestionsInfo[]) answers.get(0)[1];
        assertEquals(2, infos.length);
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, infos[0].getSuggestionsAttributes());
        assertTrue((infos[1].getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0);
        assertEquals("people", infos[1].getSuggestionAt(0));
        sessionInterface.getMethod("onClose").invoke(session);
    }
}
