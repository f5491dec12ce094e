package app.refs;

import app.imageloading.DataSource;

import kotlinx.coroutines.Job;

import okhttp3.Call;

/**
 * The cancel handle of a running image load, told apart by kind: 1 holds the HTTP call
 * (ImageLoader's network load), 2 the launched job (NetworkImageProvider's load).
 */
public final class CancellableReference implements DataSource {
    public final int kind;
    public final Object target;

    public CancellableReference(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        if (this.kind == 1) {
            ((Call) this.target).cancel();
        } else {
            ((Job) this.target).cancel(null);
        }
    }
}
