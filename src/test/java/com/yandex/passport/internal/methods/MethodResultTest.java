package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Result;
import kotlin.Unit;

/** A method's result bundle: a stored Throwable wins over the handler's value. */
@RunWith(RobolectricTestRunner.class)
public class MethodResultTest {
    @Test
    public void storedExceptionBecomesFailure() {
        IllegalStateException error = new IllegalStateException("no account");
        Bundle bundle = new Bundle();
        bundle.putSerializable("exception", error);

        Object result = new EchoMethod().parseResult(bundle);

        assertTrue(result instanceof Result.Failure);
        assertSame(error, ((Result.Failure) result).exception);
    }

    @Test
    public void nonThrowableUnderExceptionKeyIsIgnored() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("exception", "not a throwable");

        assertSame(Unit.INSTANCE, new EchoMethod().parseResult(bundle));
    }
}
