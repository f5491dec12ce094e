/*
 * Decodes protobuf-encoded fetcher settings and requests into the plain FetcherParams and
 * FetcherRequest objects. Each method parses its byte array with the generated parseFrom, copies
 * the needed fields out one by one and passes them positionally to the target constructor. Parse
 * errors are not caught here.
 */
package ru.yandex.androidkeyboard.nativecode.fetcher;

import f.d.b.ProtoParseException;

import g.n.c.Checks;

import java.util.List;

import ru.yandex.androidkeyboard.c0.k0.FetcherParams;
import ru.yandex.androidkeyboard.c0.k0.FetcherParamsFactory;
import ru.yandex.androidkeyboard.c0.k0.FetcherRequest;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherParams;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherParams.TBanningParams;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherRequest;
import ru.yandex.androidkeyboard.nativecode.Protos.TFetcherRequestWithId;

public final class FetcherParamsFactoryImpl implements FetcherParamsFactory {

    @Override
    public FetcherParams getParams(byte[] data) throws ProtoParseException {
        Checks.checkNotNullParameter(data, "data");
        // Unset fields read as protobuf defaults, so missing numbers become 0. cacheSize must be
        // positive, because FetcherDelegateImpl later builds an android.util.LruCache from it.
        TFetcherParams params = TFetcherParams.parseFrom(data);
        Checks.checkNotNullExpressionValue(params, "params");

        String url = params.getUrl();
        Checks.checkNotNullExpressionValue(url, "params.url");

        // These values are copied as raw ints; no unit conversion happens here.
        int maxIdleConnections = params.getMaxIdleConnections();
        int keepAliveDuration = params.getKeepAliveDuration();
        int connectTimeout = params.getConnectTimeout();
        int callTimeout = params.getCallTimeout();
        int readTimeout = params.getReadTimeout();
        int cacheSize = params.getCacheSize();

        // The banning sub-message is fetched three times and is the same message each time. When
        // it is unset, the default instance gives a window size of 0, a max failed count of 0 and
        // an empty timeouts list.
        TBanningParams banningParams = params.getBanningParams();
        Checks.checkNotNullExpressionValue(banningParams, "params.banningParams");
        int banningParamsWindowSize = banningParams.getWindowSize();

        TBanningParams banningParams1 = params.getBanningParams();
        Checks.checkNotNullExpressionValue(banningParams1, "params.banningParams");
        int banningParamsMaxFailedCount = banningParams1.getMaxFailedCount();

        TBanningParams banningParams2 = params.getBanningParams();
        Checks.checkNotNullExpressionValue(banningParams2, "params.banningParams");
        List<Integer> banningParamsTimeoutsList = banningParams2.getTimeoutsList();
        Checks.checkNotNullExpressionValue(banningParamsTimeoutsList, "params.banningParams.timeoutsList");

        // Arguments are positional and must keep this order: url, the two pool settings, the
        // connect, call and read timeouts, cache size, then the three banning fields.
        return new FetcherParams(url, maxIdleConnections, keepAliveDuration,
                connectTimeout, callTimeout, readTimeout, cacheSize,
                banningParamsWindowSize, banningParamsMaxFailedCount,
                banningParamsTimeoutsList);
    }

    @Override
    public FetcherRequest getRequest(byte[] data) throws ProtoParseException {
        Checks.checkNotNullParameter(data, "data");
        // The outer message holds the id, and the inner request holds the payload and deadline.
        TFetcherRequestWithId request = TFetcherRequestWithId.parseFrom(data);
        Checks.checkNotNullExpressionValue(request, "request");

        long requestId = request.getId();

        TFetcherRequest request1 = request.getRequest();
        Checks.checkNotNullExpressionValue(request1, "request.request");
        // The payload is turned into a plain byte array for FetcherRequest; an unset data field
        // yields an empty array.
        byte[] bytes = request1.getData().toByteArray();
        Checks.checkNotNullExpressionValue(bytes, "request.request.data.toByteArray()");

        TFetcherRequest request2 = request.getRequest();
        Checks.checkNotNullExpressionValue(request2, "request.request");
        // The deadline is passed through unchanged and is 0 when unset.
        long deadLine = request2.getDeadLine();

        return new FetcherRequest(requestId, bytes, deadLine);
    }
}
