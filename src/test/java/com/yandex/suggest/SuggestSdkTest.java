package com.yandex.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.clipboard.ClipboardShowCounterManagerFactory;
import com.yandex.suggest.composite.online.OnlineRemoteApi;
import com.yandex.suggest.composite.online.SsdkOnlineRemoteApi;
import com.yandex.suggest.decorator.CompositeSuggestDecorator;
import com.yandex.suggest.mvp.SuggestState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.suggestserver.SuggestServer;

/** The SDK's start as its callers use it: a configuration built, the provider made from it. */
@RunWith(RobolectricTestRunner.class)
public class SuggestSdkTest {

    @Test
    public void providerFromConfigurationAsksItsSuggestUrl() throws Exception {
        SuggestServer server = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        try {
            SuggestConfiguration.Builder builder = new SuggestConfiguration.Builder();
            builder.primaryUrl = Uri.parse(server.suggestUrl());
            SuggestProvider provider = SuggestSdk.a(builder.build());

            SuggestState state = new SuggestState();
            state.setSessionStarted(true);
            OnlineRemoteApi.SuggestsResult result = new SsdkOnlineRemoteApi(
                    ((SuggestProviderInternal) provider).getParameters(), state).fetchSuggests(0, "wiki");

            assertEquals("wikipedia", result.result.container.suggests.get(result.result.container.suggests.size() - 1).getText());
        } finally {
            server.stop();
        }
    }

    @Test
    public void defaultsFillTheDefaultVerticalAndDecoratorChain() {
        SuggestConfiguration configuration = new SuggestConfiguration.Builder().build();

        assertTrue(configuration.verticalConfigProvider.getVerticals().containsKey("default"));
        assertTrue(configuration.decorator instanceof CompositeSuggestDecorator);
        assertEquals(4, ((CompositeSuggestDecorator) configuration.decorator).decorators.size());
        assertSame(SuggestSdk.DEFAULT_PRIMARY_URL, configuration.primaryUrl);
        // Without a clipboard manager of the caller's, no clipboard counter is kept.
        assertTrue(configuration.showCounterManagerFactory.factories.isEmpty());
    }

    @Test
    public void callersClipboardManagerKeepsOnlyThePrimaryCounter() {
        SuggestConfiguration.Builder builder = new SuggestConfiguration.Builder();
        builder.clipboardDataManager = new ClipboardDataManager.Builder().build();
        SuggestConfiguration configuration = builder.build();

        assertTrue(configuration.showCounterManagerFactory.factories.contains(ClipboardShowCounterManagerFactory.PRIMARY));
        assertFalse(configuration.showCounterManagerFactory.factories.contains(ClipboardShowCounterManagerFactory.SECONDARY));
    }
}
