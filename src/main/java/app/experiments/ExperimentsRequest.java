/*
 * Builds and parses the experiments-config network request. The constructor fixes the URL from
 * host. buildRequest adds identity, auth and app-info headers to the base request and asks for a
 * streamed response, and parseResponse reads that stream into an AbtConfigParcelable. A request
 * needs at least one of uuid or deviceId, and the shared app info must be set before buildRequest
 * runs.
 */
package app.experiments;

import app.di.Context2;
import app.di.NetworkRequestTask;
import app.di.HttpClientRequest;
import app.di.HybridHolder;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import app.util2.AndroidUtils;

import encoding.TextCharsets;

import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;

import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable;

public final class ExperimentsRequest extends NetworkRequestTask {

    public final String token;

    public final String deviceId;

    public final String uuid;

    public final String sourceService;

    /** The experiments server's URL setting; null keeps the named host. */
    public static volatile String host = null;

    public ExperimentsRequest(String uuid, String deviceId, String token, String sourceService,
                              int priority, Context2 httpClient) {
        // host is read once here, so changing it later does not affect requests already
        // constructed.
        super(priority, httpClient, (host != null ? host : "https://keyboard.example") + "/experiments");
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.token = token;
        this.sourceService = sourceService;
    }

    @Override
    public final HttpClientRequest buildRequest() throws IOException {
        final boolean uuidEmpty = uuid == null || uuid.length() == 0;
        final boolean deviceIdEmpty = deviceId == null || deviceId.length() == 0;
        final boolean tokenEmpty = token == null || token.length() == 0;
        // Either id alone is enough and the token is optional; for example, an empty uuid with a
        // deviceId still proceeds.
        if (uuidEmpty && deviceIdEmpty) {
            throw new IllegalArgumentException("No ids found!");
        }

        final String str1 = "org.example.inputapp.lib/102.9.31020900 ("
                + Build.MANUFACTURER + "; Android " + Build.VERSION.RELEASE + ')';
        final AppInfo appInfo;
        // Read under AppInfoHolder.lock; if it is still null, the request fails with
        // IllegalArgumentException.
        synchronized (AppInfoHolder.lock) {
            appInfo = AppInfoHolder.appInfo;
        }
        if (appInfo == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            // Flag 2 is Base64.NO_WRAP, so the encoded JSON stays on one header line.
            final String property =
                    Base64.encodeToString("{\"version\": \"102.9\"}".getBytes(TextCharsets.utf8), 2);
            final HttpClientRequest httpRequest = super.buildRequest();
            httpRequest.setHeader("User-Agent", str1);
            if (!uuidEmpty) {
                httpRequest.addHeader(uuid, "uuid");
            }

            if (!deviceIdEmpty) {
                httpRequest.addHeader(deviceId, "deviceid");
            }

            // Authorization is set only for a non-empty token.
            if (!tokenEmpty) {
                final String token1 = token;
                if (token1 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    httpRequest.setAuthorization(token1);
                }
            }

            // Lets caches treat the response as fresh for up to 3600 seconds, which is one hour.
            httpRequest.setHeader("Cache-Control", "max-age=3600");
            httpRequest.setHeader("X-Yandex-AppInfo", property);
            httpRequest.setHeader("X-Yandex-SourceService", sourceService);
            final AppInfo appInfo2;
            synchronized (AppInfoHolder.lock) {
                appInfo2 = AppInfoHolder.appInfo;
            }
            if (appInfo2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                httpRequest.streamResponse = true;
                return httpRequest;
            }
        }
    }

    @Override
    public final Object parseResponse(HybridHolder response) throws IOException {
        // The streamed body arrives in the holder's fourth field; a null body throws
        // IllegalArgumentException.
        final InputStream body = (InputStream) response.fourth;
        if (body != null) {
            final AbtConfigParcelable result = new AbtConfigParcelable();
            try {
                AndroidUtils.parseAbtConfig(body, result);
                return result;
            } catch (final IllegalStateException err) {
                throw new IOException(err);
            }
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }
}
