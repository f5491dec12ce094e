package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A string-valued method result is read back from the entry its parameter key names. */
@RunWith(RobolectricTestRunner.class)
public class MethodStringResultTest {
    @Test
    public void debugJsonReadFromItsEntry() {
        Bundle bundle = new Bundle();
        bundle.putString("debug-json", "{\"accounts\":[]}");

        assertEquals("{\"accounts\":[]}", GetDebugJsonMethod.GET_DEBUG_JSON.parseResult(bundle));
    }
}
