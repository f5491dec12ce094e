package com.yandex.passport.sloth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieHelperTest {
    @Test
    public void findsCookieByTrimmedNamePastTheSixthPiece() {
        String header = "yandexuid=12; Session_id=3:abc=def; sessionid2=x; a=1; b=2; c=3; d=4";
        // The name is matched after trimming; the value keeps everything after the first '='.
        assertEquals("3:abc=def", CookieHelper.Companion.findCookieValue(header, "Session_id"));
        // A cookie after the fifth semicolon is found with its own value.
        assertEquals("4", CookieHelper.Companion.findCookieValue(header, "d"));
        assertNull(CookieHelper.Companion.findCookieValue(header, "missing"));
    }
}
