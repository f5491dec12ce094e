package q1;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * androidx.core's FileProvider path strategy under its shrunk name: c(context, authority) gives the strategy of the
 * provider registered under that authority, d(file) the content URI that it serves the file under
 * (FileProvider.getUriForFile).
 */
public final class i {
    private final Context context;
    private final String authority;

    private i(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public static i c(Context context, String authority) {
        return new i(context, authority);
    }

    public Uri d(File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
