package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A uid argument written by one side of the call is read back the same by the other side. */
@RunWith(RobolectricTestRunner.class)
public class UidParameterTest {
    @Test
    public void removeAccountUidRoundTripsThroughBundle() {
        Bundle in = new Bundle();
        in.putInt("environment", Environment.TESTING.getInteger());
        in.putLong("passport-uid", 4242L);

        RemoveAccountMethod sent = new RemoveAccountMethod(in);
        Bundle wire = new Bundle();
        ((ParamMethod) sent.getParameters().get(0)).writeToBundle(wire);
        RemoveAccountMethod received = new RemoveAccountMethod(wire);

        assertEquals(new Uid(Environment.TESTING, 4242L), received.uidArgument.getValue());
    }

    @Test
    public void pushMessageKeepsItsEntriesWithoutTheFromValue() {
        Bundle in = new Bundle();
        in.putString("from-value-key", "sender");
        in.putString("payload", "{}");

        Bundle message = FilterHandler.FILTER_PARAM.filter(in);

        assertEquals("{}", message.getString("payload"));
        assertFalse(message.containsKey("from-value-key"));
    }
}
