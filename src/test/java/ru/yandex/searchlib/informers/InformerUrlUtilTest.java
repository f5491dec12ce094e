package ru.yandex.searchlib.informers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformerUrlUtilTest {

    /** An informer's web url is kept; an app url falls back to its "url" parameter, decoded; a scheme-less one gets https. */
    @Test
    public void appUrlFallsBackToItsDecodedUrlParameter() {
        assertEquals("https://yandex.ru/pogoda",
                InformerUrlUtil.resolveUri("https://yandex.ru/pogoda", "https://other").toString());
        assertEquals("https://example.org/weather?city=1",
                InformerUrlUtil.resolveUri("weatherapp://open?url=%2F%2Fexample.org%2Fweather%3Fcity%3D1",
                        "https://fallback").toString());
        assertEquals("https://fallback",
                InformerUrlUtil.resolveUri("weatherapp://open", "https://fallback").toString());
        assertNull(InformerUrlUtil.resolveUri("weatherapp://open", null));
    }
}
