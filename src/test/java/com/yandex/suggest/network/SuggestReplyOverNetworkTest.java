package com.yandex.suggest.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutor;
import com.yandex.suggest.BaseSuggestParser;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestRequest;
import com.yandex.suggest.SuggestRequestParameters;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.json.SuggestResponseAdapterFactory;
import com.yandex.suggest.model.BaseSuggest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import stubs.suggestserver.SuggestServer;

/** The SDK's suggest request, executor and reply adapter against the loopback suggest server. */
@RunWith(RobolectricTestRunner.class)
public class SuggestReplyOverNetworkTest {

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

    @Test
    public void prefixGivesSuggestionsParsedByTheSdk() throws Exception {
        // The provider's suggest URL (the configuration's setting) points at the loopback server.
        final SuggestProviderInternal.Parameters provider = new SuggestProviderInternal.Parameters(
                Uri.parse(server.suggestUrl()), new SuggestResponseAdapterFactory(), "keyboard-suggest-sdk-touch",
                new SSDKHttpRequestExecutorFactory(SSDKHttpRequestExecutorFactory.id, SSDKHttpRequestExecutorFactory.loggerImpl));
        final SuggestRequest.RequestBuilder builder =
                new SuggestRequest.RequestBuilder(new SuggestRequestParameters(provider, new SuggestState()));
        builder.partValue = "weather m";
        final Request<SuggestResponse> request = builder.build();
        final RequestExecutor<SuggestResponse> executor = provider.requestExecutorFactory.get();

        final SuggestResponse response = executor.execute(request);

        assertEquals("weather m", response.query);
        assertEquals("weather moscow", ((BaseSuggest) response.suggests.get(0)).getText());
        assertEquals(1, response.history.size());
        assertEquals("weather moscow", ((BaseSuggest) response.history.get(0)).getText());
        assertTrue(response.container.suggests.isEmpty());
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
