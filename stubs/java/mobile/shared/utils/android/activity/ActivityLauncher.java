/*
 * Stand-in for the maker's shared mobile utilities (mobile.shared.utils), which are not to be had
 * here: only the member that the app calls, starting an activity from any context.
 */
package mobile.shared.utils.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Starts the activity; returns false when no activity answers the intent. */
    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
