package com.yandex.suggest.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.JsonReader;

import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

/** The rules by which the SDK reads the meta objects of the suggest server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SuggestJsonReaderMetaTest {

    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    @Test
    public void navigationMetaDecodesLinkClampsWarnLenAndSkipsUnknownKeys() throws IOException {
        NavigationSuggestMeta meta = (NavigationSuggestMeta) SuggestJsonReaderNavMeta.navInstance.readMeta(reader(
                "{\"type\":\"nav\",\"linkht\":\"https%3A%2F%2Fya.ru%2Fpage\",\"unknown\":{\"a\":[1,2]},"
                        + "\"warnlen\":5,\"mark\":[\"ad\",\"ad\",\"verified\"],\"rating\":\"4.5\","
                        + "\"warn\":\"<b>18+</b> &amp; more\"}"));

        assertEquals("nav", meta.type);
        assertEquals(Uri.parse("https://ya.ru/page"), meta.link);
        assertEquals(0, meta.warnLen);
        assertEquals(new HashSet<>(Arrays.asList("ad", "verified")), meta.marks);
        assertEquals("4.5", meta.rating.value);
        assertEquals("18+ & more", meta.warn);
    }

    @Test
    public void turboAppTypeComesFromMetaTypeAndAppIdIsRead() throws IOException {
        JsonReader in = reader("[\"maps\", \"Maps app\", \"maps.ya\", \"https://maps.ya/\","
                + " {\"type\":\"Turbo_cl\",\"app_id\":42,\"img\":{\"url\":\"https://img/x.png\",\"size\":\"XL\",\"cover\":true}}]"
                + "[\"taxi\", \"Taxi\", \"taxi.ya\", \"https://taxi.ya/\"]");
        in.setLenient(true);
        SuggestFactoryImpl factory = new SuggestFactoryImpl("ONLINE");

        in.beginArray();
        TurboAppSuggest turbo = SuggestJsonReaderTurboapp.readTurboApp(in, factory);
        in.endArray();
        in.beginArray();
        TurboAppSuggest plain = SuggestJsonReaderTurboapp.readTurboApp(in, factory);
        in.endArray();

        assertEquals(13, turbo.getType());
        assertEquals("ONLINE", turbo.mSourceType);
        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) turbo.getMeta();
        assertEquals(42L, meta.appId);
        SuggestImageNetwork image = meta.networkImage;
        assertEquals(4, image.size);
        assertEquals(1, image.scaleType);
        assertTrue(SuggestHelper.isNavigationType(turbo));
        // Without a meta object the suggest is a plain turbo app of type 14 with no meta.
        assertEquals(14, plain.getType());
        assertNull(plain.getMeta());
    }

    @Test
    public void turboAppMetaKeepsItsShowCounterUrl() throws IOException {
        JsonReader in = reader("[\"maps\", \"Maps app\", \"maps.ya\", \"https://maps.ya/\","
                + " {\"type\":\"Turbo_cl\",\"app_id\":42,\"show_url\":\"https://ads.ya/count?id=7\"}]");

        in.beginArray();
        TurboAppSuggest turbo = SuggestJsonReaderTurboapp.readTurboApp(in, new SuggestFactoryImpl("ONLINE"));
        in.endArray();

        assertEquals(Uri.parse("https://ads.ya/count?id=7"), turbo.getNavigationMeta().showUrl);
    }

    @Test(expected = NullPointerException.class)
    public void imageWithoutUrlAbortsTheMeta() throws IOException {
        SuggestJsonReaderNavMeta.navInstance.readMeta(reader("{\"img\":{\"color\":\"#fff\"}}"));
    }
}
