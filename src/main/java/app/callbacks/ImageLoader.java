/*
 * Supplies images in two ways. fetchPrimary records an ImageRequest in the pending list, posts a
 * DispatchTask to the main thread and returns a handle that can drop the request; the request
 * removes itself once deliver runs. fetchSecondary builds an OkHttp GET for the URL, runs a
 * ResultHandlingCoroutine in the given scope and returns a handle around the call.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import okhttp3.Request;
import app.features.PrismEstimations;
import okhttp3.Call;
import app.imageloading.DataSource;
import loading.SourceProvider;
import javax.inject.Provider;
import app.refs.CancellableReference;

import com.yandex.passport.common.util.PassportUtils;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

public final class ImageLoader implements SourceProvider {
    public final OkHttpClient httpClient;
    public final Provider cacheStorage;
    public final Handler mainHandler;
    public final PrismEstimations pendingRequests;
    public final CoroutineScope scope;

    public ImageLoader(Provider provider, OkHttpClient okHttpClient, CoroutineScope coroutineScope) {
        this.cacheStorage = provider;
        this.httpClient = okHttpClient;
        this.scope = coroutineScope;
        // Bound to the main looper, so dispatch tasks run on the UI thread whichever thread calls
        // fetchPrimary.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingRequests = new PrismEstimations(1);
    }

    @Override
    public final DataSource fetchPrimary(String str, PassportUtils callback) {
        Uri parse = Uri.parse(str);
        ImageRequest imageRequest = new ImageRequest(this, parse, callback);
        // The request is added before the post, so a cancel that arrives before the task runs can
        // still find it and remove it.
        this.pendingRequests.estimations.add(imageRequest);
        this.mainHandler.post(new DispatchTask(this, parse, imageRequest, 0));
        return new PendingImageCancellable(this, imageRequest);
    }

    @Override
    public final DataSource fetchSecondary(String str, PassportUtils callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(str);
        Request request = requestBuilder.build();
        Call call = this.httpClient.newCall(request);
        CoroutineLauncher.launch(this.scope, null, new ResultHandlingCoroutine(callback, call, str, null), 3);
        // The returned reference wraps the Call, not the launched coroutine.
        return new CancellableReference(1, call);
    }
}
