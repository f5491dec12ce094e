package app.config;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the help screen's links (help page, support chat, feedback form) in the browser
 * (help.screen.HelpItemClickAction calls openLink). autoLogin asks for the link to be opened
 * signed in; the sign-in service is a stand-in that never has an account, so such a link opens
 * as it is, like any other.
 */
public final class ConfigHolder {

    public final Context context;

    public ConfigHolder(Context context) {
        this.context = context;
    }

    /** Opens url in a browser (a new task: the caller may be a non-activity context). */
    public void openLink(String url, boolean autoLogin) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no browser on the device: the link stays unopened
        }
    }
}
