package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * The default returns null for every input. Subclasses may override it to supply a cached
     * result.
     */
    public SynchronousResult synchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
