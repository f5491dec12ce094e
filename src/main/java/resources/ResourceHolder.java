package resources;

import android.content.Context;

/** The context whose resources the notification texts (channel names, titles) are read from. */
public final class ResourceHolder {
    public final Context context;

    public ResourceHolder(Context context) {
        this.context = context;
    }
}
