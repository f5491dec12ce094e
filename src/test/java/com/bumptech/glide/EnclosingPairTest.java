package com.bumptech.glide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnclosingPairTest {
    @Test
    public void aLoneQuoteStaysAsItIs() {
        assertEquals("\"", d_2.l("\"", "\"\"").toString());
    }
}
