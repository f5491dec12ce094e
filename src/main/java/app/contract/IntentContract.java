/*
 * Adapts ActivityResultContract with Object input and output so that subclasses implement
 * createIntent and a parseResult that takes the intent first. The two final overrides receive the
 * androidx calls and forward them, swapping the parseResult arguments into that order.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class IntentContract extends ActivityResultContract<Object, Object> {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * By default there is no synchronous result. ActivityResultContract treats null here as a
     * signal to launch the intent rather than answer at once.
     */
    public SynchronousResult synchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    /** ActivityResultContract's form of parseResult (result code first), as the activity's launcher calls it. */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }

    /** ActivityResultContract's form of synchronousResult. */
    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return synchronousResult(context, input);
    }
}
