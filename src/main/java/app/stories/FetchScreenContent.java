/*
 * Builds the request URL for one screen config and fetches the response text over HTTP, as a
 * suspend lambda run inside a coroutine. The base URL comes from the config, with the config id
 * added as a path segment and platform, device, locale, user and app details added as query
 * parameters. Language and region come from config.localeOverride where set, otherwise from the
 * device locale. The request is started from the analytics component's builder and executed
 * synchronously with the component's OkHttp client, and the body is returned as a string, or null
 * if there is none.
 */
package app.stories;

import kotlin.collections.ArraysKt;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import collections.ListUtils;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import screen.KeyValue;
import screen.ScreenConfig;

public final class FetchScreenContent extends SuspendLambda implements Function2 {

    public final ScreensComponent dependencies;

    public FetchScreenContent(ScreensComponent dependencies, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.dependencies = dependencies;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new FetchScreenContent(dependencies, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FetchScreenContent) create(
                (Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        ScreensComponent component = dependencies;
        ScreenDependencies deps = component.components;
        ScreenConfig config = deps.config;

        Uri apiUrl = Uri.parse(config.url);
        String uid = deps.storage.uid;
        Configuration configuration = deps.context.getResources().getConfiguration();
        LocaleList localeList = configuration.getLocales();
        // An empty LocaleList becomes null, so get(0) is never called on it; the fallbacks to
        // configuration.locale and then Locale.getDefault leave locale non-null before it is used
        // below.
        if (localeList.isEmpty()) {
            localeList = null;
        }
        Locale locale = localeList != null ? localeList.get(0) : null;
        if (locale == null) {
            locale = configuration.locale;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }

        Uri.Builder builder = new Uri.Builder()
                .scheme(apiUrl.getScheme())
                .encodedAuthority(apiUrl.getEncodedAuthority())
                .path(apiUrl.getPath())
                .appendPath(config.id)
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("platform_version", String.valueOf(android.os.Build.VERSION.SDK_INT))
                .appendQueryParameter("divkit_version", "30.0.0")
                .appendQueryParameter("divpro_version", "6.3.1")
                .appendQueryParameter("device_manufacturer", android.os.Build.MANUFACTURER)
                .appendQueryParameter("device_model", android.os.Build.MODEL);

        KeyValue localeOverride = config.localeOverride;
        String language = localeOverride != null ? localeOverride.language : null;
        // The override is applied per field: an override with a language but a null region still
        // sends the device's country as the region.
        if (language == null) {
            language = locale.getLanguage();
        }
        Uri.Builder builder2 = builder.appendQueryParameter("language", language);

        String region = localeOverride != null ? localeOverride.region : null;
        if (region == null) {
            region = locale.getCountry();
        }
        // filter_type is sent as "fullscreen,story,widget".
        Uri.Builder builder3 = builder2.appendQueryParameter("region", region)
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("app_version", config.appVersion)
                .appendQueryParameter("filter_type",
                        ListUtils.joinToString(
                                ArraysKt.asList(new String[]{"fullscreen", "story", "widget"}),
                                ",", null, null, null, 62));

        // Outside test mode the test parameter is left out entirely rather than sent as 0.
        if (config.testMode) {
            builder3.appendQueryParameter("test", "1");
        }

        String gaid = (String) deps.network.client.getValue();
        // The gaid parameter is omitted when no value is available.
        if (gaid != null) {
            builder3.appendQueryParameter("gaid", gaid);
        }

        String urlString = builder3.build().toString();
        // Only the URL is set here; anything the analytics builder presets is kept in the request.
        Request.Builder dictionaryGroup = component.analytics.createDictionaryGroup();
        dictionaryGroup.url(urlString);
        Request request = dictionaryGroup.build();
        OkHttpClient client = component.httpClient;
        // The call's IOException escapes undeclared, as from the suspend function this stands for.
        try {
            // execute() blocks the coroutine's thread until the response arrives; OkHttp's
            // string() reads the whole body and closes it.
            ResponseBody body = client.newCall(request).execute().body();
            return body != null ? body.string() : null;
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the checked exception is rethrown unchanged without
     * being declared; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
