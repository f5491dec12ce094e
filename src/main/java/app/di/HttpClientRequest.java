/*
 * Builds and sends one OkHttp call from state collected on a mutable object: the constructor
 * parses the target URL, then query parameters, request headers, form fields or a body string are
 * gathered, and execute() turns them into a request. execute() derives a per-call client from the
 * shared one and attaches a RetryPolicy whose retry count comes from protocolMode. It wraps the
 * outcome in a HybridHolder with the URL, status code, headers and either nothing (HEAD), an open
 * stream or the full body bytes. executeWithCheck() accepts only a holder whose size lies in
 * 200–299 and turns every other outcome, thrown exceptions included, into HttpException.
 */
package app.di;

import app.interceptors.RetryPolicy;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import java.text.MessageFormat;

import com.yandex.passport.internal.util.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;


public final class HttpClientRequest implements ParseClidsReference {

    public static final ArrayList DEFAULT_PROTOCOLS = new ArrayList(java.util.Arrays.asList(Protocol.HTTP_1_1));

    public static final MediaType JSON_MEDIA_TYPE;

    public static final MediaType TEXT_MEDIA_TYPE;

    public final OkHttpClient client;

    /**
     * Builder of the target URL, started from the parsed URL with its existing query; addHeader
     * appends query parameters here.
     */
    public final HttpUrl.Builder headers;

    public final Request.Builder urlBuilder;

    public final FormBody.Builder formParams;

    public boolean followRedirects;

    public int timeoutMillis = 5000;

    /**
     * Picks the retry count in execute(): 1 gives 3, 2 gives 4, any other value gives 1.
     */
    public int protocolMode = 0;

    public String body;

    public boolean isJson;

    /**
     * When set, execute() returns the body as an unread stream instead of bytes, and the caller
     * must read and close it.
     */
    public boolean streamResponse;

    /**
     * Null lets execute() choose GET or POST from whether a body exists, and it stores that choice
     * here, so a later execute() on the same object reuses it; "HEAD" always sends no body.
     */
    public String method = null;

    static {
        MediaType.parse("image/jpeg");
        JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        TEXT_MEDIA_TYPE = MediaType.parse("text/plain");
    }

    public HttpClientRequest(OkHttpClient okhttpclient, String str) {
        this.client = okhttpclient;
        // A string that is no http(s) URL gives null, which ends in the IllegalArgumentException.
        HttpUrl url = HttpUrl.parse(str);

        if (url != null) {
            this.headers = url.newBuilder();
            this.formParams = new FormBody.Builder();
            this.urlBuilder = new Request.Builder();
        } else {
            throw new IllegalArgumentException("Can not parse url!");
        }
    }

    /**
     * Writes the request body into an in-memory buffer and decodes it as UTF-8; gives null for a
     * request without a body (GET, HEAD) or when writing throws IOException.
     */
    public static String readBody(Request requestVar) {
        try {
            Request request = requestVar.newBuilder().build();
            Buffer source = new Buffer();
            RequestBody requestBody = request.body();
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
     * Adds a URL query parameter named str with obj's string form, not a request header; a null
     * obj is skipped, and a repeated name adds a second parameter, e.g. addHeader(2, "page") adds
     * page=2.
     */
    public final void addHeader(Object obj, String str) {
        if (obj == null) {
            return;
        }
        this.headers.addQueryParameter(str, String.valueOf(obj));
    }

    public final HybridHolder execute() throws IOException {
        HttpUrl url = this.headers.build();
        this.urlBuilder.url(url);
        FormBody formBodyNew = this.formParams.build();
        RequestBody requestBody = formBodyNew;
        if ("HEAD".equals(method)) {
            this.urlBuilder.method("HEAD", null);
        } else {
            // A non-empty form wins and is sent as application/x-www-form-urlencoded; only an
            // empty form lets the body string, if any, become the body.
            if (formBodyNew.size() <= 0) {
                String str = this.body;
                if (str != null) {
                    MediaType mediaType = isJson ?
                            JSON_MEDIA_TYPE : TEXT_MEDIA_TYPE;
                    Charset utf_8 = StandardCharsets.UTF_8;

                    // JSON_MEDIA_TYPE already names utf-8, which is kept; text/plain has no
                    // charset, so it becomes "text/plain; charset=utf-8" and the bytes are encoded
                    // as UTF-8 to match.
                    if (mediaType != null) {
                        Charset charset = mediaType.charset(null);
                        if (charset == null) {
                            mediaType = MediaType.parse(String.valueOf(mediaType) + "; charset=utf-8");
                        } else {
                            utf_8 = charset;
                        }
                    }
                    byte[] bytes = str.getBytes(utf_8);

                    requestBody = RequestBody.create(bytes, mediaType);
                } else {
                    requestBody = null;
                }
            }

            // Example: no form fields and body null gives GET with no body; body "{}" with isJson
            // gives POST with application/json; charset=utf-8.
            if (this.method == null) {
                if (requestBody == null) {
                    this.method = "GET";
                } else {
                    this.method = "POST";
                }
            }
            this.urlBuilder.method(this.method, requestBody);
        }

        // A copy of the shared client: its dispatcher, connection pool and every other setting are
        // shared, and this request's protocols, timeouts, redirects and retries are set on top.
        // The copy speaks HTTP/1.1 only (DEFAULT_PROTOCOLS); the timeout applies separately to the
        // connect, read and whole-call timeouts.
        OkHttpClient.Builder okhttpclientbuilder = this.client.newBuilder();
        okhttpclientbuilder.protocols(new ArrayList(DEFAULT_PROTOCOLS));
        okhttpclientbuilder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.callTimeout(timeoutMillis, TimeUnit.MILLISECONDS);
        okhttpclientbuilder.followRedirects(followRedirects);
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

        okhttpclientbuilder.addInterceptor(interceptor);

        Request okhttpclientrequest = this.urlBuilder.build();
        OkHttpClient httpClient = okhttpclientbuilder.build();
        Response response = httpClient.newCall(okhttpclientrequest).execute();
        if ("HEAD".equals(method)) {
            String url2 = url.toString();
            readBody(okhttpclientrequest);
            return new HybridHolder(url2, response.code(), response.headers());
        } else {
            ResponseBody body = response.body();

            // The returned stream keeps the response open; until it is read and closed the
            // connection stays in use.
            if (streamResponse) {
                String url3 = url.toString();
                readBody(okhttpclientrequest);

                InputStream stream = null;
                if (body != null) {
                    stream = body.source().inputStream();
                }
                return new HybridHolder(url3, response.code(), stream, response.headers());
            } else {
                String url4 = url.toString();
                readBody(okhttpclientrequest);

                byte[] bytes = null;
                if (body != null) {
                    bytes = body.bytes();
                }
                return new HybridHolder(url4, response.code(), bytes, response.headers());
            }
        }
    }

    /**
     * Any exception from execute() becomes HttpException with only a cause; a holder whose size is
     * outside 200–299 becomes HttpException carrying that holder, e.g. 404, or 302 since redirects
     * are off unless followRedirects is set.
     */
    public final HybridHolder executeWithCheck() {
        HybridHolder response;
        try {
            response = execute();
        } catch (Exception e) {
            throw new HttpException(e, null);
        }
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

    /**
     * Example: setAuthorization("abc") sets "Authorization: OAuth abc", replacing any earlier
     * Authorization header.
     */
    public final void setAuthorization(String str) {
        setHeader("Authorization", MessageFormat.format("OAuth {0}", str));
    }
}
