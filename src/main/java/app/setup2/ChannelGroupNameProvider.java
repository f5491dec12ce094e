package app.setup2;

import android.content.Context;

/** The name of the app's notification channel group as the system settings show it: the app's label. */
public final class ChannelGroupNameProvider {
    public final Context context;

    public ChannelGroupNameProvider(Context context) {
        this.context = context;
    }

    public CharSequence get() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
