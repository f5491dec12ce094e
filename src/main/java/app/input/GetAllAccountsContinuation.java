package app.input;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

/** Gives the system's connectivity manager (the connectivity receiver reads it lazily through a CachedValue). */
public final class GetAllAccountsContinuation implements GlideSupplier<ConnectivityManager> {
    public final Context context;

    public GetAllAccountsContinuation(Context context) {
        this.context = context;
    }

    @Override
    public ConnectivityManager get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
