package app.di;

import androidx.compose.foundation.lazy.layout.G_2;

import app.charset.Charsets;
import app.collections.ListUtils2;
import app.dictionary.CallExecutor;
import app.http.ByteArrayBody;
import app.http.ClientBuilder;
import app.http.FormBody;
import app.http.HttpRequest;
import app.http.HttpUrl;
import app.http.MediaType;
import app.http.Protocol;
import app.http.RequestParams;
import app.http.ResponseBody;
import app.interceptors.RetryPolicy;
import app.lists.ListFactory;
import app.media.MediaTypes;
import app.path.Buffer;
import app.request.FlowHelpers;
import app.runtime.ValidationUtil;
import app.setup2.DictionaryGroup;
import java.text.MessageFormat;

import com.yandex.passport.internal.util.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import report.SearchCommand;

/**
 * Builds and sends one request through a per-request copy of the shared OkHttpClient. Set the
 * fields before execute.
 */
public final class HttpClientRequest implements ParseClidsReference {

    /**
     * HTTP/1.1 only. It is copied for each request, so the shared list is never modified.
     */
    public static final ArrayList DEFAULT_PROTOCOLS = ListFactory.arrayListOf(new Protocol[]{Protocol.HTTP_1_1});

    public static final MediaType JSON_MEDIA_TYPE;

    public static final MediaType TEXT_MEDIA_TYPE;

    public final OkHttpClient client;

    public final SearchCommand headers;

    public final DictionaryGroup urlBuilder;

    public final G_2 formParams;

    public boolean followRedirects;

    /**
     * Applied separately to the connect, read and whole-call timeouts, so it does not cap their
     * sum.
     */
    public int timeoutMillis = 5000;

    /**
     * Chooses the retry count: 1 gives 3, 2 gives 4, and any other value gives 1.
     */
    public int protocolMode = 0;

    public String body;

    public boolean isJson;

    public boolean streamResponse;

    /**
     * When left null, execute picks GET with no body and POST with one. HEAD never sends a body.
     */
    public String method = null;

    static {
        MediaTypes.parse("image/jpeg");
        JSON_MEDIA_TYPE = MediaTypes.parse("application/json; charset=utf-8");
        TEXT_MEDIA_TYPE = MediaTypes.parse("text/plain");
    }

    public HttpClientRequest(OkHttpClient okhttpclient, String str) {
        this.client = okhttpclient;
        HttpUrl url = null;
        try {
            SearchCommand searchCommand = new SearchCommand();
            // A parse exception and a null result both end in the same IllegalArgumentException.
            searchCommand.parse(null, str);
            url = searchCommand.build();
        } catch (IllegalArgumentException ignored) {
        }

        if (url != null) {
            // headers is the URL builder whose build() gives the request URL. urlBuilder holds the
            // request itself and receives setHeader.
            this.headers = url.newBuilder();
            this.formParams = new G_2(25);
            this.urlBuilder = new DictionaryGroup(11);
        } else {
            throw new IllegalArgumentException("Can not parse url!");
        }
    }

    public static String readBody(HttpRequest requestVar) {
        try {
            HttpRequest request = requestVar.newBuilder().build();
            Buffer source = new Buffer();
            FlowHelpers requestBody = request.body;
            if (requestBody == null) {
                return null;
            }
            requestBody.writeTo(source);
            return source.readUtf8();
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * The value comes first and the name second. A null value adds nothing.
     */
    public final void addHeader(Object obj, String str) {
        if (obj == null) {
            return;
        }
        // This adds to the URL builder, not to the request headers set by setHeader.
        this.headers.add(str, String.valueOf(obj));
    }

    public final HybridHolder execute() {
        HttpUrl url = this.headers.build();
        this.urlBuilder.url = url;
        G_2 formBody = this.formParams;
        FormBody formBodyNew = new FormBody((ArrayList) formBody.b, (ArrayList) formBody.c);
        FlowHelpers requestBody = formBodyNew;
        if ("HEAD".equals(method)) {
            this.urlBuilder.method("HEAD", null);
        } else {
            // Form parameters take precedence: body is ignored whenever at least one form field
            // was added.
            if (formBodyNew.names.size() <= 0) {
                String str = this.body;
                if (str != null) {
                    MediaType mediaType = isJson ?
                            JSON_MEDIA_TYPE : TEXT_MEDIA_TYPE;
                    Charset utf_8 = Charsets.UTF_8;

                    // A media type without a charset gets "; charset=utf-8" appended, and the body
                    // is encoded as UTF-8. For example, text/plain is sent as "text/plain;
                    // charset=utf-8". JSON already declares UTF-8.
                    if (mediaType != null) {
                        Charset charset = mediaType.charset(null);
                        if (charset == null) {
                            mediaType = MediaTypes.parse(String.valueOf(mediaType) + "; charset=utf-8");
                        } else {
                            utf_8 = charset;
                        }
                    }
                    byte[] bytes = str.getBytes(utf_8);

                    int length = bytes.length;
                    ValidationUtil.checkOffsetAndCount(bytes.length, 0, length);
                    requestBody = new ByteArrayBody(mediaType, length, bytes);
                } else {
                    requestBody = null;
                }
            }

            if (this.method == null) {
                if (requestBody == null) {
                    this.method = "GET";
                } else {
                    this.method = "POST";
                }
            }
            this.urlBuilder.method(this.method, requestBody);
        }

        OkHttpClient okHttpClient = this.client;
        // Copies every setting of the shared client. The dispatcher and connection pool are shared
        // by reference, not duplicated.
        ClientBuilder okhttpclientbuilder = new ClientBuilder();
        okhttpclientbuilder.dispatcher = okHttpClient.a;
        okhttpclientbuilder.connectionPool = okHttpClient.b;
        ListUtils2.addAll(okhttpclientbuilder.interceptors, (Iterable) okHttpClient.c);
        ListUtils2.addAll(okhttpclientbuilder.networkInterceptors, (Iterable) okHttpClient.d);
        okhttpclientbuilder.eventListener = okHttpClient.e;
        okhttpclientbuilder.retryOnConnectionFailure = okHttpClient.f;
        okhttpclientbuilder.authenticator = okHttpClient.g;
        okhttpclientbuilder.followRedirects = okHttpClient.h;
        okhttpclientbuilder.followSslRedirects = okHttpClient.i;
        okhttpclientbuilder.cookieJar = okHttpClient.j;
        okhttpclientbuilder.cache = okHttpClient.k;
        okhttpclientbuilder.dns = okHttpClient.l;
        okhttpclientbuilder.proxy = okHttpClient.m;
        okhttpclientbuilder.proxySelector = okHttpClient.n;
        okhttpclientbuilder.proxyAuthenticator = okHttpClient.o;
        okhttpclientbuilder.socketFactory = okHttpClient.p;
        okhttpclientbuilder.sslSocketFactory = okHttpClient.q;
        okhttpclientbuilder.x509TrustManager = okHttpClient.r;
        okhttpclientbuilder.protocols = okHttpClient.s;
        okhttpclientbuilder.connectionSpecs = okHttpClient.t;
        okhttpclientbuilder.hostnameVerifier = okHttpClient.u;
        okhttpclientbuilder.certificatePinner = okHttpClient.v;
        okhttpclientbuilder.callTimeoutMillis = okHttpClient.w;
        okhttpclientbuilder.connectTimeoutMillis = okHttpClient.x;
        okhttpclientbuilder.readTimeoutMillis = okHttpClient.y;
        okhttpclientbuilder.writeTimeoutMillis = okHttpClient.z;
        okhttpclientbuilder.certificateChainCleaner = okHttpClient.A;
        // These checks run on the HTTP/1.1-only copy, so they pass unless DEFAULT_PROTOCOLS
        // changes.
        ArrayList protocols = new ArrayList(DEFAULT_PROTOCOLS);

        Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
        boolean startedWithH2 = protocols.contains(h2PriorKnowledge);
        if (!startedWithH2) {
            if (!protocols.contains(Protocol.HTTP_1_1)) {
                throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols).toString());
            }
        }
        if (protocols.contains(h2PriorKnowledge)) {
            if (protocols.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols).toString());
            }
        }
        if (protocols.contains(Protocol.HTTP_1_0)) {
            throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols).toString());
        }
        if (protocols.contains(null)) {
            throw new IllegalArgumentException("protocols must not contain null");
        }
        protocols.remove(Protocol.SPDY_3);
        if (!protocols.equals(okhttpclientbuilder.protocols)) {
            okhttpclientbuilder.certificateChainCleaner = null;
        }
        okhttpclientbuilder.protocols = Collections.unmodifiableList(protocols);
        okhttpclientbuilder.connectTimeoutMillis = ValidationUtil.checkDuration(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.readTimeoutMillis = ValidationUtil.checkDuration(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.callTimeoutMillis = ValidationUtil.checkDuration(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.followRedirects = followRedirects;
        RetryPolicy interceptor = new RetryPolicy();
        interceptor.retryCount = 1;

        switch (protocolMode) {
            case 1:
                interceptor.retryCount = 3;
                break;
            case 2:
                interceptor.retryCount = 4;
                break;
            default:
                interceptor.retryCount = 1;
        }

        // It is appended after the shared client's interceptors, so it runs after them.
        okhttpclientbuilder.interceptors.add(interceptor);

        HttpRequest okhttpclientrequest = this.urlBuilder.build();
        OkHttpClient httpClient = new OkHttpClient(okhttpclientbuilder);
        RequestParams response = new CallExecutor(httpClient, okhttpclientrequest).execute();
        if ("HEAD".equals(method)) {
            String url2 = url.urlString;
            readBody(okhttpclientrequest);
            return new HybridHolder(url2, response.code, response.headers);
        } else {
            ResponseBody body = response.body;

            // In stream mode the caller receives the open stream and must consume it. Otherwise
            // the whole body is read into memory here. A missing body gives null.
            if (streamResponse) {
                String url3 = url.urlString;
                readBody(okhttpclientrequest);

                InputStream stream = null;
                if (body != null) {
                    stream = body.source().inputStream();
                }
                return new HybridHolder(url3, response.code, stream, response.headers);
            } else {
                String url4 = url.urlString;
                readBody(okhttpclientrequest);

                byte[] bytes = null;
                if (body != null) {
                    bytes = body.bytes();
                }
                return new HybridHolder(url4, response.code, bytes, response.headers);
            }
        }
    }

    /**
     * Any exception from execute is wrapped with a null response. Statuses 200 to 299 are
     * returned, and anything else throws with the response attached.
     */
    public final HybridHolder executeWithCheck() {
        HybridHolder response;
        try {
            response = execute();
        } catch (Exception e) {
            throw new HttpException(e, null);
        }
        // size carries the HTTP status code.
        if (response.size >= 200 && response.size < 300) {
            return response;
        } else {
            if (streamResponse) {
                r_2.m((InputStream) response.third);
            }
            throw new HttpException(null, response);
        }
    }

    public final void setHeader(String str, String str2) {
        this.urlBuilder.header(str, str2);
    }

    public final void setAuthorization(String str) {
        // The token fills {0} of the "OAuth {0}" pattern.
        setHeader("Authorization", MessageFormat.format("OAuth {0}", str));
    }
}
