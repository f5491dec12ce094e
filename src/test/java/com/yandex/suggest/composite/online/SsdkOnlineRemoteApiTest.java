package com.yandex.suggest.composite.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.suggest.BaseSuggestParser;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestRequest;
import com.yandex.suggest.SuggestRequestParameters;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.prefetch.DumbPrefetchManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.json.SuggestResponseAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import stubs.suggestserver.SuggestServer;

/** The SDK's online source (request, executor, reply adapter) against the loopback suggest server. */
@RunWith(RobolectricTestRunner.class)
public class SsdkOnlineRemoteApiTest {

    private SuggestServer server;

    @Before
    public void setUp() throws Exception {
        server = new SuggestServer(Arrays.asList("weather moscow", "weather london", "wikipedia"), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Parser<SuggestResponse> parser() {
        return new BaseSuggestParser<>(new SuggestResponseAdapterFactory().get(), SuggestResponse.EMPTY);
    }

    private SuggestProviderInternal.Parameters provider(String suggestUrl) {
        // The provider's suggest URL (the configuration's setting) points at the loopback server.
        return new SuggestProviderInternal.Parameters(Uri.parse(suggestUrl), new SuggestResponseAdapterFactory(),
                "keyboard-suggest-sdk-touch",
                new SSDKHttpRequestExecutorFactory(SSDKHttpRequestExecutorFactory.id, SSDKHttpRequestExecutorFactory.loggerImpl),
                new DumbPrefetchManager());
    }

    @Test
    public void prefixGivesSuggestionsParsedByTheSdk() throws Exception {
        final SuggestState state = new SuggestState();
        state.setSessionStarted(true);
        final SsdkOnlineRemoteApi api = new SsdkOnlineRemoteApi(provider(server.suggestUrl()), state);

        final OnlineRemoteApi.SuggestsResult result = api.fetchSuggests(0, "weather m");

        final SuggestsContainer container = result.result.container;
        assertEquals("weather m", container.textSuggest.getText());
        // The word completions, then the server's phrase suggestions, each as a group.
        assertEquals(2, container.groups.size());
        assertEquals(2, container.suggests.size());
        assertEquals("weather moscow", container.suggests.get(0).getText());
        assertEquals("weather moscow", container.suggests.get(1).getText());
        assertNotNull(result.requestStat);
    }

    @Test
    public void parameterOfTheBaseUrlIsNotSentTwice() {
        final SuggestRequest.RequestBuilder builder = new SuggestRequest.RequestBuilder(
                new SuggestRequestParameters(provider(server.suggestUrl() + "?uil=en"), new SuggestState()));
        builder.partValue = "wea";

        final Uri url = ((SuggestRequest) builder.build()).getUrl();

        assertEquals(Collections.singletonList("en"), url.getQueryParameters("uil"));
        assertEquals("wea", url.getQueryParameter("part"));
    }

    @Test(expected = IncorrectResponseException.class)
    public void replyOutOfFormatIsAnIncorrectResponse() throws Exception {
        parser().parse(new ByteArrayInputStream("{\"error\":1}".getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void emptyReplyGivesTheEmptyResponse() throws Exception {
        assertTrue(parser().parse(new ByteArrayInputStream(new byte[0])) == SuggestResponse.EMPTY);
    }
}
