package com.yandex.passport.internal.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.yandex.passport.internal.stash.StashCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A method read from a bundle writes its parameters back under the keys it read them with. */
@RunWith(RobolectricTestRunner.class)
public class MethodParametersTest {
    @Test
    public void accountNameRoundTripsThroughBundle() {
        Bundle in = new Bundle();
        in.putString("account-name", "user@example.org");

        GetAccountByNameMethod method = new GetAccountByNameMethod(in);
        Bundle out = new Bundle();
        ((ParamMethod) method.getParameters().get(0)).writeToBundle(out);

        assertEquals("user@example.org", out.getString("account-name"));
    }

    @Test
    public void stashRequestVersionPicksKeyAndCellIsLookedUp() {
        StashCellRequest value = new StashCellRequest("mail_pin_code", 29);
        StashCellRequest cell = new StashCellRequest("mail_pin_code", 28);

        assertEquals("stash-value", value.key);
        assertEquals("stash-cell", cell.key);
        assertSame(StashCell.MAIL_PIN_CODE, cell.getFindStashCell());
        assertThrows(IllegalStateException.class, () -> new StashCellRequest("nope", 28).getFindStashCell());
    }
}
