package com.yandex.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.WordSuggest;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** How the SDK groups suggests for display and which of them count as ads. */
@RunWith(RobolectricTestRunner.class)
public class SuggestsContainerTest {

    private static final SuggestFactoryImpl HISTORY = new SuggestFactoryImpl("PERSONAL");
    private static final SuggestFactoryImpl ONLINE = new SuggestFactoryImpl("ONLINE");

    @Test
    public void groupsSplitTheListAndAnEmptyGroupIsReplacedByTheNextOne() {
        SuggestsContainer.Builder builder = new SuggestsContainer.Builder();
        SuggestsContainer.Group.GroupBuilder history = builder.startGroup();
        history.title = "History";
        builder.suggests.add(HISTORY.createSuggest("weather", "Pers", 1.0, true, true));
        builder.suggests.add(HISTORY.createSuggest("weather today", "Pers", 0.9, true, true));
        builder.startGroup().title = "Empty";
        SuggestsContainer.Group.GroupBuilder online = builder.startGroup();
        online.title = "Online";
        builder.suggests.add(ONLINE.createSuggest("weather moscow", null, 0.5, false, true));

        SuggestsContainer container = builder.build();

        assertEquals(2, container.groups.size());
        assertEquals("Online", ((SuggestsContainer.Group) container.groups.get(1)).title);
        List<?> first = container.getGroupSuggests(0);
        assertEquals(Arrays.asList("weather", "weather today"),
                Arrays.asList(((BaseSuggest) first.get(0)).getText(), ((BaseSuggest) first.get(1)).getText()));
        assertEquals("weather moscow", ((BaseSuggest) container.getGroupSuggests(1).get(0)).getText());
        assertEquals(Uri.parse("https://yandex.ru/search?text=weather%20moscow"),
                ((com.yandex.suggest.model.TextSuggest) container.getGroupSuggests(1).get(0)).url);
    }

    @Test
    public void onlyNavigationSuggestsFromAnAdSourceAreAds() {
        NavigationSuggest ad = new NavigationSuggest("shop", "Shop", 1.0, "shop.ru",
                Uri.parse("https://shop.ru"), "ONLINE", "Ad");
        NavigationSuggest site = new NavigationSuggest("shop", "Shop", 1.0, "shop.ru",
                Uri.parse("https://shop.ru"), "ONLINE", "Nav");
        BaseSuggest text = ONLINE.createSuggest("shop", "Ad", 1.0, false, true);
        WordSuggest word = new WordSuggest("shop", 1.0, 0, "shop", "ONLINE");

        assertTrue(SuggestHelper.isAd(ad));
        assertFalse(SuggestHelper.isAd(site));
        assertFalse(SuggestHelper.isAd(text));
        assertFalse(SuggestHelper.isAd(word));
    }
}
