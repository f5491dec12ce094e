/*
 * Runs a prepared HTTP call as a coroutine body and turns the response into a LoadedBitmap that
 * carries the decoded bitmap, the raw bytes, the parsed URL and an origin code. invoke builds a
 * fresh copy through create, which keeps the call and URL and stores the scope, and then runs
 * invokeSuspend on that copy. The call is executed synchronously, so the coroutine's thread blocks
 * until the response arrives.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.imageloading.LoadedBitmap;
import kotlin.Result.Failure;
import kotlin.Unit;
import com.yandex.passport.internal.util.r_2;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;

public final class DecodeImageCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final Call call;
    public final String imageUrl;

    public DecodeImageCoroutine(Call call, String string, Continuation continuation) {
        super(2, continuation);
        this.call = call;
        this.imageUrl = string;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        DecodeImageCoroutine decodeImage = new DecodeImageCoroutine(this.call, this.imageUrl, continuation);
        decodeImage.scope = object;
        return decodeImage;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        return ((DecodeImageCoroutine) create((Continuation) object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        r_2.W(object);
        CoroutineScope scope2 = (CoroutineScope) this.scope;
        Call call = this.call;
        String string = this.imageUrl;
        Object result;
        try {
            Response response = call.execute();
            // The origin code is 3 when OkHttp served the response from its cache (cacheResponse
            // is non-null) and 1 otherwise, so a network-only fetch yields 1.
            int from = response.cacheResponse() != null ? 3 : 1;
            ResponseBody body = response.body();
            if (body != null) {
                byte[] bytes = body.bytes();
                // decodeByteArray returns null for bytes it cannot decode, so the LoadedBitmap may
                // hold a null bitmap alongside the bytes.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                result = new LoadedBitmap(bitmap, bytes, Uri.parse(string), from);
            } else {
                // A missing body yields null rather than a Failure.
                result = null;
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A throwable from executing, reading or decoding becomes a Failure and is returned as
        // null, so callers see only a LoadedBitmap or null.
        return result instanceof Failure ? null : result;
    }
}
